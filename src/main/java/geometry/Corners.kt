package geometry

/** The radii of a rounded corner, across and down. */
data class Corners(val x: Float, val y: Float) {
    companion object {
        fun radius(x: Float, y: Float): Corners = Corners(x, y)
    }
}
