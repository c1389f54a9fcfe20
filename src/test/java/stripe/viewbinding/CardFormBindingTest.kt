/*
 * Checks that CardFormBinding.bind, given the inflated card form layout, exposes each child view
 * found by id and returns the same root.
 */
package stripe.viewbinding

import android.view.LayoutInflater
import dordevik.app.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import views.CardFormLayout

@RunWith(RobolectricTestRunner::class)
class CardFormBindingTest {
    @Test
    fun bindsEveryView() {
        // The layout's root must be a CardFormLayout for this cast to succeed.
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.card_form_view, null) as CardFormLayout
        val binding = CardFormBinding.bind(root)
        assertSame(root.findViewById(2131296405), binding.cardWidget)
        assertSame(root.findViewById(2131296449), binding.divider)
        assertSame(root.findViewById(2131296517), binding.errorText)
        assertSame(root.findViewById(2131296751), binding.postalCodeLayout)
        assertSame(root, binding.root())
    }
}
