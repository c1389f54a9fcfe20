// Stand-in for Compose UI's VisualTransformation: how a field's text is shown; None shows it as it is.
package androidx.compose.ui.text.input

/** How a field's text is shown. */
interface VisualTransformation {
    companion object {
        /** Shows a field's text as it is. */
        val None: VisualTransformation = object : VisualTransformation {}
    }
}
