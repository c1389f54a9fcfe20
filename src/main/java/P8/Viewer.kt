package P8

import Y8.PaneData
import Y8.PaneError
import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** The message shown for a pane that has its data. */
class DataMessage(@JvmField val data: PaneData)

/** The message shown for a pane that failed. */
class ErrorMessage(@JvmField val error: PaneError)

/** Holds the app's state. */
class AppHolder(@JvmField val app: AppState)

class AppState(private val state: State<Any?>) {
    fun current(): Any? = state.value
}

/** The context whose preferences the repository uses. */
class Repo(@JvmField val context: Context)

class StateSource(@JvmField val state: StateFlow<Any?>)

enum class ViewAction { DISMISS }

/** Sends view actions to whoever receives from its channel. */
class ViewActions {
    @JvmField
    val channel = Channel<ViewAction>(Channel.UNLIMITED)

    fun send(action: ViewAction) {
        channel.trySend(action)
    }
}

class Viewer(@JvmField val actions: ViewActions)
