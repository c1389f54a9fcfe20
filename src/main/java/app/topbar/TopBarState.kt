package app.topbar

import kotlinx.coroutines.flow.MutableStateFlow

/** The top bar's state: the last stamped item. */
class TopBarState(@JvmField val item: TopBarItem?) {
    companion object {
        /** The state with the item replaced; the null arguments stand for values left at their defaults. */
        @JvmStatic
        fun copy(state: TopBarState, first: Nothing?, second: Nothing?, item: TopBarItem?, defaults: Int) = TopBarState(item)
    }
}

/** The top bar's view model. */
class TopBarViewModel(@JvmField val stateFlow: MutableStateFlow<TopBarState>)

/** A message with the time (epoch milliseconds) it was stamped. */
data class TopBarItem(val message: String, val time: Long)
