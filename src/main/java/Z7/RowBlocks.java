package Z7;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * The rows that screens show.
 */
public final class RowBlocks {
    private RowBlocks() {
    }

    /** Shows a divider. */
    public static void renderDivider(int changed, Composer composer) {
        Rendering.show("RowBlocks.renderDivider", changed);
    }
}
