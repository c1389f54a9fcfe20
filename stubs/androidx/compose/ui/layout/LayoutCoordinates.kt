// Stand-in for Compose UI's LayoutCoordinates: a laid-out node's position in the root and its size.
package androidx.compose.ui.layout

class LayoutCoordinates(val x: Float, val y: Float, val width: Int, val height: Int)
