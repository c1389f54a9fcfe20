package app.paymentsheet.actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowStateSuspendTest {
    @Test
    fun feedsTheBackStackOnlyWhileAttached() {
        val (first, second) = NavBackStackEntry() to NavBackStackEntry()
        val navigator = NavigatorState(listOf(first, second))
        val attached = ActionHost(navigator, ModalBottomSheetState(true), mutableStateOf(true))
        val state = produceState<Any?>(null, attached) { attached.flowStateSuspend(this) }
        assertEquals(listOf(first, second), state.value)
        navigator.pop(second, false)
        assertEquals(listOf(first), state.value)
        val detached = ActionHost(navigator, ModalBottomSheetState(true), mutableStateOf(false))
        assertEquals(emptyList<Any?>(), produceState<Any?>(null, detached) { detached.flowStateSuspend(this) }.value)
    }
}
