package gb

/** A flow whose current value can be read. */
interface ValueFlow {
    val value: Any?
}

class MutableValueFlow(override var value: Any?) : ValueFlow
