// Stand-in for AndroidX Lifecycle's ViewModel and its viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
}

/** The scope of the view model's work; a failed job does not cancel the others. */
val ViewModel.viewModelScope: CoroutineScope
    get() = scope
