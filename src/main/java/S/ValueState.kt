package S

/** A state that holds one value. */
class ValueState(val value: Any?)
