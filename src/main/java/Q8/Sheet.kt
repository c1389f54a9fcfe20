package Q8

enum class SheetEvent { CLOSED }

/** The sheet's callbacks; listener receives its events. */
class Callbacks(@JvmField val listener: ((Any?) -> Any?)?)

class Sheet(@JvmField val callbacks: Callbacks)
