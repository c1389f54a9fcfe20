package Y9;

import android.view.View;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * Helpers for screens: view lookups, and the screen's header and footer.
 */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** The first view with the id under one of root's children, or null. */
    public static View findChildViewById(View root, int id) {
        return views.ScreenHelper.findChildById(root, id);
    }

    /** Shows the screen's header. */
    public static void showHeader(int changed, Composer composer) {
        Rendering.show("ScreenHelper.showHeader", changed);
    }

    /** Shows the screen's footer. */
    public static void showFooter(int changed, Composer composer) {
        Rendering.show("ScreenHelper.showFooter", changed);
    }
}
