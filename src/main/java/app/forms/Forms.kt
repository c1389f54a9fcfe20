package app.forms

import app.payments.CardRange
import app.store.ScreenStore

/** A text field's state. */
class FieldState(@JvmField val text: String)

/** Text was entered. */
class TextEntered(val text: String)

/** Signals to a form. */
sealed class FormSignal {
    object Dismissed : FormSignal()
}

/** Hands the signals to the form. */
class FormController(private val onSignal: (FormSignal) -> Unit) {
    fun dispatch(signal: FormSignal) = onSignal(signal)
}

/** The card form for [cardRange]: the text entered. */
class FormInteractor(@JvmField val store: ScreenStore, @JvmField val cardRange: CardRange) {
    var text = ""
        private set

    fun handle(event: TextEntered) {
        text = event.text
    }
}
