/*
 * Checks the two ways CardNumberBinding binds. bind takes a CardEntryLayout and marks variant 0;
 * bindLinear takes a LinearLayout, marks variant 1 and also exposes an expiry layout. Each field
 * must be the very view found by id in the inflated layout.
 */
package stripe.viewbinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import dordevik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import views.CardEntryLayout

@RunWith(RobolectricTestRunner::class)
class CardNumberBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindsTheEntryLayout() {
        val root = inflater.inflate(R.layout.card_input_widget, null) as CardEntryLayout
        val binding = CardNumberBinding.bind(root)
        // Variant 0 records that the entry layout form was bound.
        assertEquals(0, binding.variant)
        assertSame(root.findViewById(2131296407), binding.cardNumberInput)
        assertSame(root.findViewById(2131296439), binding.cardNumberContainer)
        assertSame(root.findViewById(2131296753), binding.contentLayout)
        assertSame(root, binding.root())
    }

    @Test
    fun bindsTheLinearLayout() {
        val root = inflater.inflate(R.layout.card_multiline_widget, null) as LinearLayout
        val binding = CardNumberBinding.bindLinear(root)
        // Only the linear form also has an expiry layout.
        assertEquals(1, binding.variant)
        assertSame(root.findViewById(2131296521), binding.cardNumberInput)
        assertSame(root.findViewById(2131296905), binding.cardNumberContainer)
        assertSame(root.findViewById(2131296800), binding.contentLayout)
        assertSame(root.findViewById(2131296911), binding.expiryLayout)
        assertSame(root, binding.root())
    }
}
