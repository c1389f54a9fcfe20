package Da;

import java.util.Collection;

/**
 * Helpers for collections.
 */
public final class Collections {
    private Collections() {
    }

    /** The iterable's size when it is a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
