/*
 * Checks that collectSuspend, run on an ActionHost whose sheet starts visible, leaves the sheet
 * hidden; runBlocking waits until the suspend call has finished before the check.
 */
package app.paymentsheet.actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavigatorState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test

class CollectSuspendTest {
    @Test
    fun hidesTheSheet() {
        val sheet = ModalBottomSheetState(true)
        runBlocking { ActionHost(NavigatorState(emptyList()), sheet, mutableStateOf(true)).collectSuspend() }
        assertFalse(sheet.isVisible)
    }
}
