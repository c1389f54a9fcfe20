package Z;

import W1.Scope;
import app.runtime.Composer;
import rendering.Rendering;

/**
 * The bottom sheet's parts.
 */
public final class Sheets {
    private Sheets() {
    }

    /** Shows the sheet. */
    public static void renderSheet(Scope scope, Composer composer, int changed) {
        Rendering.show("Sheets.renderSheet", changed);
    }

    /** Shows the sheet's footer. */
    public static void renderFooter(Scope scope, Composer composer, int changed) {
        Rendering.show("Sheets.renderFooter", changed);
    }
}
