package app.checks;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when its value is null. */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Whether the two are equal, null equalling only null. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
