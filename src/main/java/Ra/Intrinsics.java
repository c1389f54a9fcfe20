package Ra;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Checks and helpers that compiled code calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws NullPointerException naming the parameter when its value is null. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** An iterator over the array's elements, in order. */
    public static Iterator arrayIterator(Object[] array) {
        return Arrays.asList(array).iterator();
    }
}
