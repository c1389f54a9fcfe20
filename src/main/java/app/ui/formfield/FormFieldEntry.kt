package app.ui.formfield

/** A field's text and whether it is complete. */
data class FormFieldEntry(val value: String?, val isComplete: Boolean)
