package L4

/** The clock a scheduler reads. */
class Clock
