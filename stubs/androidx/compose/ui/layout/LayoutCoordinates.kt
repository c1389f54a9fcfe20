// Stand-in for Compose UI's LayoutCoordinates: a laid-out node's position in the root and its size, and its bounds in the root.
package androidx.compose.ui.layout

import android.graphics.RectF

class LayoutCoordinates(val x: Float, val y: Float, val width: Int, val height: Int)

/** The layout's bounds in the root. */
fun LayoutCoordinates.boundsInRoot(): RectF {
    val left = x
    val top = y
    return RectF(left, top, left + width, top + height)
}
