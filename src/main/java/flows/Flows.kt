package flows

import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as a state that follows it. */
fun <T> StateFlow<T>.collectState(): State<T> = produceState(value, this) { collect { value = it } }
