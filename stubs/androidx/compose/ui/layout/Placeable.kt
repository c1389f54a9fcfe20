// Stand-in for Compose UI's Placeable: a measured child that keeps where its parent placed it.
package androidx.compose.ui.layout

open class Placeable {
    /** The x and y its parent placed it at, null until placed. */
    var position: Pair<Int, Int>? = null
        private set

    class PlacementScope {
        fun Placeable.place(x: Int, y: Int) {
            position = x to y
        }
    }
}
