package Z7;

import W1.Scope;
import app.runtime.Composer;
import rendering.Rendering;

/**
 * The buttons that screens show.
 */
public final class ButtonBlocks {
    private ButtonBlocks() {
    }

    /** Shows the primary button. */
    public static void renderPrimary(Scope scope, Composer composer, int changed) {
        Rendering.show("ButtonBlocks.renderPrimary", changed);
    }

    /** Shows an icon button. */
    public static void renderIcon(int changed, Composer composer) {
        Rendering.show("ButtonBlocks.renderIcon", changed);
    }

    /** Shows the submit button. */
    public static void renderSubmit(int changed, Composer composer) {
        Rendering.show("ButtonBlocks.renderSubmit", changed);
    }

    /** Shows the cancel button. */
    public static void renderCancel(int changed, Composer composer) {
        Rendering.show("ButtonBlocks.renderCancel", changed);
    }
}
