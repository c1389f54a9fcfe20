package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the software keyboard. */
open class KeyboardController

/** A keyboard controller that hands its work to [inputService]. */
class DelegatingKeyboardController(@JvmField val inputService: TextInputService) : KeyboardController()

/** The text input of [view]'s window. */
class TextInputService(private val view: View) {
    fun hideKeyboard() {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
