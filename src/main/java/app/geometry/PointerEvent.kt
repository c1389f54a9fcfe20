package app.geometry

/** A pointer's tap at a position (x in the high 32 bits, y in the low, as float bits). */
class PointerEvent(@JvmField val position: Long)
