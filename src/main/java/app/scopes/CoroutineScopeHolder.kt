package app.scopes

import kotlinx.coroutines.CoroutineScope

/** A scope that coroutines are started in. */
class CoroutineScopeHolder(scope: CoroutineScope) : CoroutineScope by scope
