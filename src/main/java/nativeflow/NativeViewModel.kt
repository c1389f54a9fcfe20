package nativeflow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The native sheet's view model. */
class NativeViewModel : ViewModel() {
    /** Null while the sheet is open; once closed, success, or failure with the error it closed with. */
    val closed = MutableStateFlow<Result<Unit>?>(null)

    fun close(error: Throwable? = null) {
        closed.value = if (error == null) Result.success(Unit) else Result.failure(error)
    }
}
