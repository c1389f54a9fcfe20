package app.events

/** The label of an account was selected. */
data class LabelSelected(val label: String)

/** The form was opened. */
object Opened

class LabelHandler(private val onLabelSelected: (LabelSelected) -> Unit) {
    fun handle(event: LabelSelected) = onLabelSelected(event)
}

class OpenHandler(private val onOpened: (Opened) -> Unit) {
    fun handle(event: Opened) = onOpened(event)
}
