/*
 * Producer singleton whose produce always returns null; LocalViewModelStore passes it when
 * creating its composition-local key.
 */
package compose.locals;

import functions.Producer;
import lambdas.BaseLambda;

public final class NullSentinel extends BaseLambda implements Producer {
    public static final NullSentinel INSTANCE = new NullSentinel(0);

    @Override
    public final Object produce() {
        return null;
    }

    public NullSentinel(int arity) {
        super(arity);
    }
}
