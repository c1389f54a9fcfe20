// Stand-in for the helpers that the build placed under Glide's package: reporting an error event with defaults, and a check box, whose click the renderer keeps.
package com.bumptech.glide;

import androidx.compose.ui.Modifier;

import app.errors.ErrorEvent;
import app.errors.ErrorReporter;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rendering.Rendering;

public final class c_2 {
    private c_2() {
    }

    /** Reports the event and its exception; when bit 4 of the mask is set, the params are left empty. */
    public static void L(ErrorReporter reporter, ErrorEvent event, Throwable exception, Map<String, String> params, int mask) {
        reporter.report(event, exception, (mask & 4) != 0 ? Collections.emptyMap() : params);
    }

    /** A check box row with its label; a click calls onCheckedChange. */
    public static void d(Modifier modifier, String testTag, boolean checked, String label, boolean enabled, Function0<Unit> onCheckedChange) {
        Rendering.showClickable(onCheckedChange::invoke, "c_2.d", testTag, checked, label, enabled, modifier.getElements());
    }
}
