package Z7;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * The icons that screens show.
 */
public final class IconBlocks {
    private IconBlocks() {
    }

    /** Shows the close icon. */
    public static void renderClose(int changed, Composer composer) {
        Rendering.show("IconBlocks.renderClose", changed);
    }
}
