package functions;

/**
 * A function of one value.
 */
public interface ValueCallback {
    Object invoke(Object value);
}
