package lambdas;

/**
 * Base of lambdas: it records their arity.
 */
public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
