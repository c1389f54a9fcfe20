// Stand-in for Compose UI's Color: its channels from 0 to 1.
package androidx.compose.ui.graphics

data class Color(val red: Float, val green: Float, val blue: Float, val alpha: Float = 1f)
