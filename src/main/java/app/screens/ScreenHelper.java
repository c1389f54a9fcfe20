package app.screens;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * Helpers for screens: labels.
 */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** Shows the text as a label. */
    public static void label(String text, Composer composer, int changed) {
        Rendering.show("ScreenHelper.label", text);
    }
}
