package runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;

import functions.Producer;

/**
 * A composition local whose default comes from a producer and whose changes follow a policy.
 */
public final class DynamicLocal extends ProvidableCompositionLocal<Object> {
    public DynamicLocal(Producer defaultProducer, EqualityPolicy policy) {
        super(defaultProducer::produce);
    }
}
