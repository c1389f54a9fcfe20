package app.ui.formfield

/** A field's text and whether it is complete. */
typealias FormFieldEntry = forms.FieldEntry
