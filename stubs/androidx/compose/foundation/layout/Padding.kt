// Stand-in for Compose Foundation's padding modifiers: the padding is kept as an element.
package androidx.compose.foundation.layout

import androidx.compose.ui.ElementChain
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    this then ElementChain(listOf(a_2.Padding(start.value, top.value, end.value, bottom.value)))

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = padding(horizontal, vertical, horizontal, vertical)
