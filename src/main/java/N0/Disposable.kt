package N0

import Qa.Runnable

/** Releases something by running the given action. */
class Disposable(private val onDispose: Runnable) {
    fun dispose() {
        onDispose.get()
    }
}
