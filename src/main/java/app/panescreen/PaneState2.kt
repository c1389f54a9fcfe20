package app.panescreen

import kotlinx.coroutines.flow.MutableStateFlow

/** The pane's state: the last stamped item. */
class PaneState2(@JvmField val item: PaneItem?) {
    companion object {
        /** The state with the item replaced; the null argument stands for a value left at its default. */
        @JvmStatic
        fun copy(state: PaneState2, first: Nothing?, item: PaneItem?, defaults: Int) = PaneState2(item)
    }
}

/** The pane's view model. */
class PaneViewModel(@JvmField val stateFlow: MutableStateFlow<PaneState2>)

/** A message with the time (epoch milliseconds) it was stamped. */
data class PaneItem(val message: String, val time: Long)
