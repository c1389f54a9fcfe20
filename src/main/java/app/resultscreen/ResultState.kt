package app.resultscreen

import kotlinx.coroutines.flow.MutableStateFlow

/** The result pane's state: the last stamped item. */
class ResultState(@JvmField val item: ResultItem?) {
    companion object {
        /** The state with the item replaced; the null arguments stand for values left at their defaults. */
        @JvmStatic
        fun copy(state: ResultState, first: Nothing?, second: Nothing?, item: ResultItem?, defaults: Int) = ResultState(item)
    }
}

/** The result pane's view model. */
class ResultViewModel(@JvmField val stateFlow: MutableStateFlow<ResultState>)

/** A message with the time (epoch milliseconds) it was stamped. */
data class ResultItem(val message: String, val time: Long)
