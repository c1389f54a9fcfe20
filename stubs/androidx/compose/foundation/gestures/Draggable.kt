// Stand-in for Compose Foundation's draggable: the modifier keeps how a drag starts, stops and runs as an element; no touches come here.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.ElementChain
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

enum class Orientation { Horizontal }

/** Takes the distance of each drag step. */
fun interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}

class DraggableElement(
    val startDragImmediately: Boolean,
    val onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
    val reverseDirection: Boolean,
)

@Suppress("UNUSED_PARAMETER")
fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    startDragImmediately: Boolean,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
    reverseDirection: Boolean,
): Modifier = this then ElementChain(listOf(DraggableElement(startDragImmediately, onDragStopped, reverseDirection)))
