package app.runtime

import androidx.compose.runtime.MutableState

/** A state that holds a value. */
class ValueState<T>(override var value: T) : MutableState<T>
