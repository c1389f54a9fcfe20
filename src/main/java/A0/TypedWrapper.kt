package A0

import androidx.compose.runtime.State

/** Holds a state whose value is a boolean. */
class TypedWrapper(@JvmField val state: State<Any?>)
