package Q8

import Qa.ValueCallback

enum class SheetEvent { CLOSED }

/** The sheet's callbacks; listener receives its events. */
class Callbacks(@JvmField val listener: ValueCallback?)

class Sheet(@JvmField val callbacks: Callbacks)
