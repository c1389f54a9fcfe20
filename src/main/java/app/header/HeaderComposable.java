package app.header;

import androidx.compose.ui.Modifier;

import app.modifier.EmptyModifier;
import app.runtime.Composer;
import rendering.Rendering;

/**
 * Shows a header.
 */
public final class HeaderComposable {
    private HeaderComposable() {
    }

    /**
     * Shows the header text with the modifier's elements. Bit 2 of defaults leaves the modifier empty and
     * bit 4 the flag false.
     */
    public static void show(String text, Modifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            flag = false;
        }
        Rendering.show("HeaderComposable.show", text, modifier.getElements(), flag);
    }
}
