package app.paymentsheet.actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows destinations in a bottom sheet: the sheet, the back stack it keeps, and whether it is
 * attached to a navigation host.
 */
class ActionHost(
    private val state: NavigatorState,
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val attached: State<Boolean>
) {
    fun navigatorState(): NavigatorState = state
}

/** Emits each value it receives into [collector], in order, on behalf of [host]. */
class EntryForwarder(
    private val index: Int,
    private val collector: FlowCollector<Any?>,
    @JvmField val host: ActionHost
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Sets each value it receives as the value of the produce-state [scope]. */
class StateValueCollector(private val scope: ProduceStateScope<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
