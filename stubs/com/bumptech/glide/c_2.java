// Stand-in for the helpers that the build placed under Glide's package: reporting an error event with defaults.
package com.bumptech.glide;

import app.errors.ErrorEvent;
import app.errors.ErrorReporter;

import java.util.Collections;
import java.util.Map;

public final class c_2 {
    private c_2() {
    }

    /** Reports the event and its exception; when bit 4 of the mask is set, the params are left empty. */
    public static void L(ErrorReporter reporter, ErrorEvent event, Throwable exception, Map<String, String> params, int mask) {
        reporter.report(event, exception, (mask & 4) != 0 ? Collections.emptyMap() : params);
    }
}
