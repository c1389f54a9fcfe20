package delivery

/** How urgently an event is to be sent. */
enum class EventPriority { DEFAULT, LOW, HIGH }
