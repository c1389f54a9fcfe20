package app.section;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rendering.Rendering;

/**
 * Shows a form section.
 */
public final class SectionComposable {
    private SectionComposable() {
    }

    /** A form section: its title and error text are shown, then its content runs. */
    public static void show(Integer title, String error, Modifier modifier, boolean isSelected, Function0<Unit> content) {
        Rendering.show("SectionComposable.show", title, error, modifier.getElements(), isSelected);
        content.invoke();
    }
}
