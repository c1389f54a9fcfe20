package S

/** A state that holds one value. */
class ValueState(var value: Any?)
