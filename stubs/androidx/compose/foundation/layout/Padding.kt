// Stand-in for Compose Foundation's padding modifiers: the padding is kept as an element.
package androidx.compose.foundation.layout

import androidx.compose.ui.ElementChain
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    this then ElementChain(listOf(Padding(start.value, top.value, end.value, bottom.value)))

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = padding(horizontal, vertical, horizontal, vertical)

/**
 * Modifier.padding(start, top, end, bottom) with a defaults mask, under a name Java can call (the compiled one is mangled):
 * the modifier with padding added; bits 1, 2, 4 and 8 of defaults make start, top, end or bottom 0.
 */
fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
    val sides = floatArrayOf(start, top, end, bottom)
    for (side in 0 until 4) {
        if (defaults and (1 shl side) != 0) {
            sides[side] = 0f
        }
    }
    return modifier.then(ElementChain(listOf(Padding(sides[0], sides[1], sides[2], sides[3]))))
}
