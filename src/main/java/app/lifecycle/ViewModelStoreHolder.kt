package app.lifecycle

import kotlinx.coroutines.CoroutineScope

/** A view model's scope. */
class ViewModelStoreHolder(scope: CoroutineScope) : CoroutineScope by scope
