package x2

/** Settings of a scheduler: a count and a flag byte. */
class e_2(@JvmField val a: Int, @Suppress("UNUSED_PARAMETER") b: Byte)
