// Stand-in for an image-loading library's helpers: images are reported to the rendering stand-in, not loaded.
package com.bumptech.glide;

import java.util.Locale;

import androidx.compose.ui.Modifier;

import app.modifier.EmptyModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

    /** A form section: its title and error text are shown, then its content runs. */
    public static void f(Integer title, String error, Modifier modifier, boolean isSelected, Function0<Unit> content) {
        Rendering.show("e_2.f", title, error, modifier.getElements(), isSelected);
        content.invoke();
    }

    /** The name of the country with the given code in the default locale; a code with no name gives itself. */
    public static String o(String code) {
        return new Locale("", code).getDisplayCountry();
    }

    /** The digits of the text, in their order. */
    public static String t(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
