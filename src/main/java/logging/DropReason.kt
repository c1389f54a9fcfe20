package logging

/** Why events were dropped before they were sent. */
enum class DropReason { INVALID_PAYLOD }
