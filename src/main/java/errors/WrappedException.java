package errors;

/**
 * Carries a checked exception out of code that may not throw it.
 */
public final class WrappedException extends RuntimeException {
    public final int kind;

    public WrappedException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
