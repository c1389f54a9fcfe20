package app.screens;

import app.cards.CardRange;
import app.routes.ScreenRoute;
import app.runtime.Composer;
import app.store.ScreenStore;
import rendering.Rendering;

/**
 * Helpers for screens: labels, and resolving a text to the screen it opens.
 */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** Shows the text as a label. */
    public static void label(String text, Composer composer, int changed) {
        Rendering.show("ScreenHelper.label", text);
    }

    /** The route's screen for the text, with the card range; the store moves to it. */
    public static ResolvedScreen resolve(ScreenStore store, CardRange cardRange, String text, ScreenRoute route) {
        ResolvedScreen screen = new ResolvedScreen(route, text, cardRange);
        store.navigation.transitionTo(screen);
        return screen;
    }
}
