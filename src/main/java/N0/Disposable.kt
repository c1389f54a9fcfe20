package N0

/** Releases something by running the given action. */
class Disposable(private val onDispose: () -> Any?) {
    fun dispose() {
        onDispose()
    }
}
