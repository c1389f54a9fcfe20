package app.paymentsheet.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [activation], handing each value to an [EntryForwarder] bound to this collector and [host].
 *
 * @receiver Collector that the forwarder emits into.
 * @param activation Flow whose values are forwarded.
 * @param host Host passed on to the forwarder.
 */
suspend fun FlowCollector<Any?>.flowCollectSuspend(
    activation: Flow<Any?>,
    host: ActionHost
) {
    // Suspends until activation completes, forwarding values in order to the same collector and
    // host.
    activation.collect(EntryForwarder(0, this, host))
}
