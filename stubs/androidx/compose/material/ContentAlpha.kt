// Stand-in for Compose Material's ContentAlpha: the alpha of disabled content.
package androidx.compose.material

object ContentAlpha {
    const val disabled = 0.38f
}
