package app.ui.pointer

import android.graphics.RectF

class PointerState {
    /** The layout's bounds in the root, null until laid out. */
    var bounds: RectF? = null
}
