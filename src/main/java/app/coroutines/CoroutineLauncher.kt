package app.coroutines

import app.scopes.CoroutineScopeHolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines. */
object CoroutineLauncher {
    /** Starts the block in the scope and returns its job; bits 1 and 2 of defaults leave the context empty and the start default. */
    @JvmStatic
    fun launch(scope: CoroutineScopeHolder, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!, if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!, block)
}
