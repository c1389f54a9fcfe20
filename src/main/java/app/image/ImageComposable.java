package app.image;

import androidx.compose.ui.Modifier;

import app.modifier.EmptyModifier;
import app.runtime.Composer;
import rendering.Rendering;

/**
 * Shows an image; images are reported to the renderer, not loaded.
 */
public final class ImageComposable {
    private ImageComposable() {
    }

    /** Shows the image at the url; bit 2 of defaults leaves the modifier empty. */
    public static void show(String url, Modifier modifier, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        Rendering.show("ImageComposable.show", url, modifier.getElements());
    }
}
