/*
 * Inflates the form layout and checks that BecsDebitFormBinding.bind maps each view by id and
 * keeps the inflated root. It also checks that a missing required view makes bind fail with the
 * view's name.
 */
package stripe.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BecsDebitFormBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindsEveryView() {
        // Inflating with a null parent gives the layout's own root view.
        val view = inflater.inflate(2131493009, null)
        val binding = BecsDebitFormBinding.bind(view)
        assertSame(view.findViewById(2131296305), binding.accountNumberInput)
        assertSame(view.findViewById(2131296390), binding.bsbLayout)
        assertSame(view.findViewById(2131296626), binding.mandateText)
        assertSame(view.findViewById(2131296692), binding.nameLayout)
        assertSame(view, binding.root())
    }

    @Test
    fun missingViewIsNamed() {
        val view = inflater.inflate(2131493009, null) as ViewGroup
        val emailLayout = view.findViewById<ViewGroup>(2131296510)!!
        // Removing one child from a nested layout is enough to make bind fail.
        emailLayout.removeView(emailLayout.findViewById(2131296509))
        val error = runCatching { BecsDebitFormBinding.bind(view) }.exceptionOrNull()
        // The message gives the missing view's full resource name rather than its number.
        assertEquals("Missing required view with ID: dordevik.app:id/email_edit_text", error?.message)
    }
}
