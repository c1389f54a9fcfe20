package app.paymentsheet.actions

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Feeds the navigator's back stack into [coroutineScope] while the host is attached;
 * otherwise a flow of an empty list is used.
 *
 * @param coroutineScope Produce-state scope that receives the collected values.
 */
suspend fun ActionHost.flowStateSuspend(
    coroutineScope: ProduceStateScope<Any?>,
) {
    // attached is read once, when this starts; later changes do not switch the source.
    val activation: Flow<Any?> = if (attached.value) {
        navigatorState().backStack
    } else {
        MutableStateFlow(emptyList<Any?>())
    }

    // Values the forwarder emits into this flow are passed on to the produce-state scope through
    // the collector.
    flow<Any?> {
        flowCollectSuspend(activation, this@flowStateSuspend)
    }.collect(StateValueCollector(coroutineScope, 0))
}
