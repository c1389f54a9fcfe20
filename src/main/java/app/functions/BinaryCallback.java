package app.functions;

/**
 * A function of two arguments.
 */
public interface BinaryCallback {
    Object invoke(Object first, Object second);
}
