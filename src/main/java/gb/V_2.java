package gb;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Flow helpers.
 */
public final class V_2 {
    private V_2() {
    }

    /** A state flow that starts with the value; it is an i0_2, as text fields read it. */
    @SuppressWarnings("unchecked")
    public static <T> MutableStateFlow<T> b(T value) {
        return (MutableStateFlow<T>) (MutableStateFlow<?>) new i0_2(StateFlowKt.<Object>MutableStateFlow(value));
    }

    /**
     * The first value of flow that predicate accepts. Returns it when flow already has one, else
     * Ha.a_2.COROUTINE_SUSPENDED, and continuation gets the value once it comes.
     */
    public static Object k(Flow<Object> flow, L7.e_2 predicate, Ia.i_2 continuation) {
        return Flows.awaitFirst(flow, predicate, continuation);
    }
}
