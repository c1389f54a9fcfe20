package Da;

/**
 * Helpers for maps.
 */
public final class Maps {
    private Maps() {
    }

    /** The capacity a hash map needs to hold the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
