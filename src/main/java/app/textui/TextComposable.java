package app.textui;

import androidx.compose.ui.Modifier;

import app.modifier.EmptyModifier;
import app.runtime.Composer;
import rendering.Rendering;

/**
 * Shows a text.
 */
public final class TextComposable {
    private TextComposable() {
    }

    /**
     * Shows the text with the modifier's elements. Bit 2 of defaults leaves the modifier empty and
     * bit 4 the flag false.
     */
    public static void show(String text, Modifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            flag = false;
        }
        Rendering.show("TextComposable.show", text, modifier.getElements(), flag);
    }
}
