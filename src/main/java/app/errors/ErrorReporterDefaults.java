package app.errors;

import java.util.Collections;
import java.util.Map;

/**
 * Reports an error event with its defaults.
 */
public final class ErrorReporterDefaults {
    private ErrorReporterDefaults() {
    }

    /** Reports the event and its exception; when bit 4 of the mask is set, the params are left empty. */
    public static void report(ErrorReporter reporter, ErrorEvent event, Throwable exception, Map<String, String> params, int mask) {
        reporter.report(event, exception, (mask & 4) != 0 ? Collections.emptyMap() : params);
    }
}
