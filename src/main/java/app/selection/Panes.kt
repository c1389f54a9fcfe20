package app.selection

/** A selection. */
open class PaneState

/** A selection with its payment [details]. */
class PanePresent(@JvmField val details: Any?) : PaneState()

/** A saved selection. */
class SavedPane : PaneState()
