package Z7;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * The default part of a screen.
 */
public final class Blocks {
    private Blocks() {
    }

    /** Shows the default part. */
    public static void renderDefault(int changed, Composer composer) {
        Rendering.show("Blocks.renderDefault", changed);
    }
}
