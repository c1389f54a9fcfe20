package Y8;

import W1.Scope;
import app.runtime.Composer;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import rendering.Rendering;

/**
 * The panes of the flow.
 */
public final class Panes {
    private Panes() {
    }

    /** Shows the pane. */
    public static void renderPane(Scope scope, Composer composer, int changed) {
        Rendering.show("Panes.renderPane", changed);
    }

    /** Shows an empty pane. */
    public static void renderEmpty(int changed, Composer composer) {
        Rendering.show("Panes.renderEmpty", changed);
    }

    /** Shows the loading pane. */
    public static void showLoading(int changed, Composer composer) {
        Rendering.show("Panes.showLoading", changed);
    }

    /** Shows the given pane; the flag is handed on with it. */
    public static void showPane(FinancialConnectionsSessionManifest.Pane pane, boolean flag, Composer composer, int changed) {
        Rendering.show("Panes.showPane", pane, flag, changed);
    }
}
