package app.focus

/** Clears the focus of the screen it belongs to. */
class FocusController(private val onClearFocus: () -> Unit) {
    fun clearFocus() = onClearFocus()
}
