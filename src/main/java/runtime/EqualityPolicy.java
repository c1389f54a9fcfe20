package runtime;

/**
 * The policy that treats equal values as unchanged.
 */
public final class EqualityPolicy {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();
}
