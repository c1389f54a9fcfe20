package app.paymentsheet.actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowCollectSuspendTest {
    @Test
    fun forwardsEachValueInOrder() {
        val host = ActionHost(NavigatorState(emptyList()), ModalBottomSheetState(true), mutableStateOf(true))
        val forwarded = runBlocking { flow { flowCollectSuspend(flowOf(1, null, 3), host) }.toList() }
        assertEquals(listOf(1, null, 3), forwarded)
    }
}
