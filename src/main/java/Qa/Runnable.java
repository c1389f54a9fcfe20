package Qa;

/**
 * A function of no arguments that gives a value.
 */
public interface Runnable {
    Object get();
}
