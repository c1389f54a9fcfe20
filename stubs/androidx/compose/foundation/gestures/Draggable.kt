// Stand-in for Compose Foundation's draggable: the modifier keeps its settings as an element; no touches come here.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.ElementChain
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

enum class Orientation { Vertical, Horizontal }

/** Takes the distance of each drag step. */
fun interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}

class DraggableElement(
    val state: DraggableState,
    val orientation: Orientation,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
    val startDragImmediately: Boolean,
    val onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
    val reverseDirection: Boolean,
)

fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    startDragImmediately: Boolean = false,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {},
    reverseDirection: Boolean = false,
): Modifier = this then ElementChain(listOf(DraggableElement(state, orientation, enabled, interactionSource, startDragImmediately, onDragStopped, reverseDirection)))
