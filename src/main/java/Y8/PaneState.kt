package Y8

/** The state a pane is in. */
interface PaneState

/** The pane has its data. */
class PaneData : PaneState

/** The pane failed. */
class PaneError : PaneState
