package app.listeners

import app.selection.PaneState

/** Told of each selection. */
class SelectionListener(private val listener: (PaneState?) -> Unit) {
    fun onSelected(pane: PaneState?) = listener(pane)
}
