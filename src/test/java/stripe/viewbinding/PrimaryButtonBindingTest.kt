/*
 * Checks that PrimaryButtonBinding.inflate builds a PrimaryButton root when given a parent,
 * without adding the root to that parent.
 */
package stripe.viewbinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.stripe.android.paymentsheet.ui.PrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrimaryButtonBindingTest {
    @Test
    fun inflatesWithoutAttaching() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val binding = PrimaryButtonBinding.inflate(LayoutInflater.from(context), parent)
        assertTrue(binding.root() is PrimaryButton)
        // The parent stays empty, so any caller that wants the button shown must add the root
        // itself.
        assertEquals(0, parent.childCount)
    }
}
