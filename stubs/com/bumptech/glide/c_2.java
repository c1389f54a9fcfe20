// Stand-in for the helpers that the build placed under Glide's package: reporting an error event with defaults, and a check box.
package com.bumptech.glide;

import androidx.compose.ui.Modifier;

import app.errors.ErrorEvent;
import app.errors.ErrorReporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rendering.Rendering;

public final class c_2 {
    /** What a click does on each shown control, by its test tag, as a UI test finds the control. */
    public static final Map<String, Function0<Unit>> clickByTestTag = new HashMap<>();

    private c_2() {
    }

    /** Reports the event and its exception; when bit 4 of the mask is set, the params are left empty. */
    public static void L(ErrorReporter reporter, ErrorEvent event, Throwable exception, Map<String, String> params, int mask) {
        reporter.report(event, exception, (mask & 4) != 0 ? Collections.emptyMap() : params);
    }

    /** A check box row with its label; a click calls onCheckedChange. */
    public static void d(Modifier modifier, String testTag, boolean checked, String label, boolean enabled, Function0<Unit> onCheckedChange) {
        Rendering.show("c_2.d", testTag, checked, label, enabled, modifier.getElements());
        clickByTestTag.put(testTag, onCheckedChange);
    }
}
