package A0

import S.ValueState

/** Holds a state whose value is a boolean. */
class TypedWrapper(@JvmField val state: ValueState)
