// Stand-in for Compose UI's focus manager: the host moves the focus.
package androidx.compose.ui.focus

enum class FocusDirection { Next }

interface FocusManager {
    fun moveFocus(focusDirection: FocusDirection): Boolean
}
