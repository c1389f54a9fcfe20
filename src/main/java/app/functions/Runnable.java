package app.functions;

/**
 * An action with no arguments.
 */
public interface Runnable {
    void run();
}
