package app.checkbox;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rendering.Rendering;

/**
 * Shows a check box, whose click the renderer keeps.
 */
public final class CheckboxComposable {
    private CheckboxComposable() {
    }

    /** A check box row with its label; a click calls onCheckedChange. */
    public static void show(Modifier modifier, String testTag, boolean checked, String label, boolean enabled, Function0<Unit> onCheckedChange) {
        Rendering.showClickable(onCheckedChange::invoke, "CheckboxComposable.show", testTag, checked, label, enabled, modifier.getElements());
    }
}
