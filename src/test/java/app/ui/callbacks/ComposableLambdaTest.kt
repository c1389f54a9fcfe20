/*
 * Runs ComposableLambda for cases 0 to 4 with the text "Hi" and checks that each case adds one
 * expected record to Rendering.shown: text, image, padded text, header or label.
 */
package app.ui.callbacks

import app.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Test
import rendering.Rendering

class ComposableLambdaTest {
    @Test
    fun showsTextByCaseAndSkipsUnchangedGroups() {
        Rendering.shown.clear()
        val composer = Composer()
        for (case in 0..4) ComposableLambda("Hi", case).invoke(composer, 2)
        val shown = listOf(
            "TextComposable.show[Hi, [], false]", "ImageComposable.show[Hi, []]",
            "TextComposable.show[Hi, [Padding[start=4.0, top=0.0, end=0.0, bottom=0.0]], false]",
            "HeaderComposable.show[Hi, [], false]", "ScreenHelper.label[Hi]"
        )
        assertEquals(shown, Rendering.shown)
        // Once skipping is on, the calls with argument 6 add nothing even though the text changed,
        // while case 7 with argument 3 still records its label.
        composer.skipping = true
        for (case in 0..4) ComposableLambda("Bye", case).invoke(composer, 6)
        assertEquals(shown, Rendering.shown)
        ComposableLambda("Bye", 7).invoke(composer, 3)
        assertEquals(shown + "ScreenHelper.label[Bye]", Rendering.shown)
    }
}
