package x7

/** Events sent to the financial connections sheet. */
enum class Event { CLOSE }
