package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups that view bindings use.
 */
public final class ScreenHelper {
    /** The first view with the id under one of root's children, or null. */
    public static View findChildById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
