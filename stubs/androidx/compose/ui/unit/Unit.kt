// Stand-in for Compose UI's units: a length in density-independent pixels, and the layout direction.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp: Dp
    get() = Dp(toFloat())

enum class LayoutDirection { Ltr, Rtl }
