package transport

import delivery.EventPriority

/** Where events go: the backend, its extras and the priority they are sent with. */
class EventContext(val backendName: String, val extras: ByteArray?, val priority: EventPriority) {
    class Builder {
        private var backend: String? = null
        var extras: ByteArray? = null
        var priority: EventPriority? = null

        fun setBackendName(name: String) {
            backend = name
        }

        fun build() = EventContext(
            backend ?: throw IllegalStateException("Missing backend name"),
            extras,
            priority ?: throw IllegalStateException("Missing priority"),
        )
    }

    companion object {
        fun builder() = Builder()
    }
}

/** One event's payload and the name/value metadata sent with it. */
class Event(val payload: ByteArray, val metadata: Map<String, String>) {
    fun toBuilder() = Builder(payload, metadata)

    class Builder(private val payload: ByteArray, metadata: Map<String, String>) {
        private val metadata = LinkedHashMap(metadata)

        fun addMetadata(name: String, value: String) = apply { metadata[name] = value }

        fun build() = Event(payload, metadata)
    }
}
