package layout

import androidx.compose.ui.layout.MeasurePolicy

/** Measures no content: the layout takes the smallest size allowed. */
object EmptyLayoutPolicy : MeasurePolicy {
    override fun toString() = "EmptyLayoutPolicy"
}
