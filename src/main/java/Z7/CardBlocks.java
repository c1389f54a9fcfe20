package Z7;

import W1.Scope;
import app.runtime.Composer;
import rendering.Rendering;

/**
 * The cards that screens show.
 */
public final class CardBlocks {
    private CardBlocks() {
    }

    /** Shows the secondary card. */
    public static void renderSecondary(Scope scope, Composer composer, int changed) {
        Rendering.show("CardBlocks.renderSecondary", changed);
    }
}
