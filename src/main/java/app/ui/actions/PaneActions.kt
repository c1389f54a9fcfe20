package app.ui.actions

import app.ui.panes.PaneState
import kotlinx.coroutines.flow.MutableStateFlow

/** The states of the panes, each under its pane. */
class PaneActions {
    val paneStates = MutableStateFlow<Map<String, PaneState>>(emptyMap())
}
