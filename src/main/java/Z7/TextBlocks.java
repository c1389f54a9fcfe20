package Z7;

import app.runtime.Composer;
import rendering.Rendering;

/**
 * The texts that screens show.
 */
public final class TextBlocks {
    private TextBlocks() {
    }

    /** Shows the title. */
    public static void renderTitle(int changed, Composer composer) {
        Rendering.show("TextBlocks.renderTitle", changed);
    }

    /** Shows the body text. */
    public static void renderBody(int changed, Composer composer) {
        Rendering.show("TextBlocks.renderBody", changed);
    }
}
