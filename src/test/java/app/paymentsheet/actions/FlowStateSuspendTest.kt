/*
 * Checks flowStateSuspend used as the producer of a produceState value over a NavigatorState with
 * two entries. A host whose attached flag is true publishes the back stack and then follows it
 * after a pop. A host created detached over the same navigator yields an empty list instead of the
 * stack.
 */
package app.paymentsheet.actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorState
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowStateSuspendTest {
    @Test
    fun feedsTheBackStackOnlyWhileAttached() {
        val (first, second) = List(2) { NavBackStackEntry(NavDestination("pane", emptyList()) {}, null) }
        val navigator = NavigatorState(listOf(first, second))
        val state = { attached: Boolean -> ActionHost(navigator, ModalBottomSheetState(true), mutableStateOf(attached)).let { host -> produceState<Any?>(null, host) { host.flowStateSuspend(this) } } }
        val attached = state(true)
        assertEquals(listOf(first, second), attached.value)
        navigator.pop(second, false)
        assertEquals(listOf(listOf(first), emptyList<Any?>()), listOf(attached.value, state(false).value))
    }
}
