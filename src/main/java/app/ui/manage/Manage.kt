package app.ui.manage

import kotlinx.coroutines.flow.MutableStateFlow

/** The manage screen's state: while editing, the screen cannot be left. */
class ManageState(val editing: Boolean) {
    fun canExit(): Boolean = !editing
}

/** The manage screen's state as it changes. */
class ManageScreenState(initial: ManageState) {
    val flow = MutableStateFlow<Any?>(initial)

    val value: Any?
        get() = flow.value
}

sealed class ManageAction {
    object CloseRequested : ManageAction()
}

class ManageViewModel {
    val state = ManageScreenState(ManageState(false))

    /** True once the screen is closed. */
    var closed = false
        private set

    /** A close request ends editing when the screen cannot be left, else closes it. */
    fun handleAction(action: ManageAction) {
        when (action) {
            ManageAction.CloseRequested ->
                if ((state.value as ManageState).canExit()) closed = true else state.flow.value = ManageState(false)
        }
    }
}
