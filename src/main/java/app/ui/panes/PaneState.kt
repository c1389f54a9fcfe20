package app.ui.panes

/** A pane's state; applied to the pane states, it stands under its pane in place of the earlier one. */
class PaneState(val pane: String) : (Map<String, PaneState>) -> Map<String, PaneState> {
    override fun invoke(states: Map<String, PaneState>): Map<String, PaneState> = states + (pane to this)
}
