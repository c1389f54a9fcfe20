package events

import analytics.SheetEvent

/** Takes the events the sheet tells its host. */
fun interface EventListener {
    fun onEvent(event: SheetEvent)
}

/** The listener that the host set, if any. */
object EventReporter {
    @JvmField
    @Volatile
    var listener: EventListener? = null
}
