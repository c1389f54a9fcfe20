package S

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** A state that tells snapshot flows when it changes. */
class X_2(initial: Any?) : MutableState<Any?> {
    override var value: Any? = initial
        set(value) {
            field = value
            d_2.changes.value++
        }
}

/** Snapshot helpers. */
object d_2 {
    /** Counts the changes of every state. */
    internal val changes = MutableStateFlow(0)

    /** A flow of what block reads from states: its value now, then each new value after a state changes. */
    @JvmStatic
    fun S(block: () -> Any?): Flow<Any?> = changes.map { block() }.distinctUntilChanged()
}
