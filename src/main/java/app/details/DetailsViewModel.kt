package app.details

import androidx.lifecycle.ViewModel
import app.results.DetailsResult
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the last details result handed to it. */
class DetailsViewModel : ViewModel() {
    @JvmField val result = MutableStateFlow<DetailsResult?>(null)

    suspend fun handle(details: DetailsResult) {
        result.value = details
    }
}
