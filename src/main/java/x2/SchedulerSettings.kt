package x2

/** Settings of a scheduler: a count and a flag byte. */
class SchedulerSettings(@JvmField val count: Int, @Suppress("UNUSED_PARAMETER") flag: Byte)
