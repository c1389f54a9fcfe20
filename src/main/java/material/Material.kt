package material

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import dordevik.support.DordeVikUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import java.util.concurrent.CancellationException
import kotlin.math.abs

/** Ends a drag that another drag took over. */
class DragFinishedSignal : CancellationException("The drag was taken over")

class FieldShape

class SelectionStyle

data class SelectionColors(val selectedColor: Color, val unselectedColor: Color, val disabledColor: Color)

/** The colours that controls take. */
class Palette(val accent: Color, val onSurface: Color)

val LocalPalette = staticCompositionLocalOf { Palette(Color(0f, 0.4f, 0.9f), Color(0f, 0f, 0f)) }

/** A swipeable's state: the anchors it rests at, its offset, and the value a drag heads to. */
class SwipeState(initialValue: Any?, private val anchors: Map<Any?, Float>) {
    var currentValue = initialValue
        private set
    var offset = anchors.getValue(initialValue)
        private set
    val animationTarget = mutableStateOf<Any?>(null)
    val draggableState = DraggableState { offset += it }
    private var running: Pair<MutatePriority, Job?>? = null

    /** Settles at the nearest anchor on the fling's side (the nearest of all when it stands still). */
    suspend fun settle(velocity: Float) {
        val ahead = anchors.filterValues { (it - offset) * velocity >= 0 }.ifEmpty { anchors }
        DordeVikUtils.animateTo(this, ahead.minBy { abs(it.value - offset) }.key, velocity)
    }

    /** Runs block while heading to target; it takes over a running drag of no higher priority. */
    suspend fun anchoredDrag(target: Any?, priority: MutatePriority, block: suspend () -> Unit) {
        val job = currentCoroutineContext()[Job]
        running?.let { (other, otherJob) ->
            if (other > priority) throw CancellationException("A drag of higher priority runs")
            otherJob?.cancel(DragFinishedSignal())
        }
        running = priority to job
        animationTarget.value = target
        try {
            block()
            currentValue = target
        } finally {
            if (running?.second === job) {
                running = null
                animationTarget.value = null
            }
        }
    }

    /** Moves to the target's anchor; nothing is animated here. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun dragToTarget(velocity: Float) {
        offset = anchors.getValue(animationTarget.value)
    }
}
