// Stand-in for an image-loading library's helpers: images are reported to the rendering stand-in, not loaded.
package com.bumptech.glide;

import androidx.compose.ui.Modifier;

import app.modifier.EmptyModifier;
import app.runtime.Composer;
import rendering.Rendering;

public final class e_2 {
    private e_2() {
    }

    /** Shows the image at the url; bit 2 of defaults leaves the modifier empty. */
    public static void d(String url, Modifier modifier, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        Rendering.show("e_2.d", url, modifier.getElements());
    }
}
