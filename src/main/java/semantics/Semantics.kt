package semantics

/** A semantics property's key; T is the type of its value. */
class SemanticsKey<T>

object SemanticsKeys {
    /** Marks a node; its value is Unit. */
    val markerProperty = SemanticsKey<Unit>()
}

/** The semantics properties a node is given, by key. */
class SemanticsReceiver {
    val properties = LinkedHashMap<SemanticsKey<*>, Any?>()

    fun <T> set(key: SemanticsKey<T>, value: T) {
        properties[key] = value
    }
}

object SemanticsModifiers {
    /** Marks the node. */
    fun configure(receiver: SemanticsReceiver) = receiver.set(SemanticsKeys.markerProperty, Unit)
}
