package app.polling

import androidx.lifecycle.ViewModel

enum class PollingStatus {
    Active,
    Failed
}

class PollingUiState(@JvmField val status: PollingStatus)

/** Polls for the payment's outcome; a failure goes to [onFailure]. */
class PollingViewModel(private val onFailure: () -> Unit) : ViewModel() {
    fun handleFailure() = onFailure()
}
