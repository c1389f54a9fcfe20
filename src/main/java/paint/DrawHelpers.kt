package paint

import drawing.DrawContext
import geometry.Corners
import rendering.Rendering

object DrawHelpers {
    /**
     * Draws a rounded rectangle in the colour (ARGB), filled unless a style is given. A point or size packs
     * x (or width) in its high 32 bits and y (or height) in its low ones, as float bits. Bits of
     * defaults mark arguments left at their defaults: 2 the top left (the origin), 4 the size (the
     * area right and below the top left), 16 the style (filled).
     */
    fun drawRoundedRect(
        context: DrawContext,
        color: Long,
        topLeft: Long,
        size: Long,
        corners: Corners,
        style: String?,
        defaults: Int,
    ) {
        val left = if (defaults and 2 != 0) 0f else Float.fromBits((topLeft ushr 32).toInt())
        val top = if (defaults and 2 != 0) 0f else Float.fromBits(topLeft.toInt())
        val width = if (defaults and 4 != 0) context.width - left else Float.fromBits((size ushr 32).toInt())
        val height = if (defaults and 4 != 0) context.height - top else Float.fromBits(size.toInt())
        val shownStyle = if (defaults and 16 != 0 || style == null) "fill" else style
        Rendering.show("roundedRect", color, left, top, width, height, corners.x, corners.y, shownStyle)
    }
}
