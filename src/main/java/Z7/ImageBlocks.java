package Z7;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * The images that screens show.
 */
public final class ImageBlocks {
    private ImageBlocks() {
    }

    /** Shows the logo. */
    public static void renderLogo(int changed, Composer composer) {
        Rendering.show("ImageBlocks.renderLogo", changed);
    }
}
