package app.functions;

/**
 * A function of one argument.
 */
public interface ValueCallback {
    Object invoke(Object value);
}
