package flows

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

/** The flow's current value as a state. */
fun <T> StateFlow<T>.collectState(): State<T> = mutableStateOf(value)
