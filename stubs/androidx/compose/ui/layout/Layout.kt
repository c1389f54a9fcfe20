// Stand-in for Compose UI's Layout without content: the layout is reported to the rendering stand-in.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import rendering.Rendering

/** How a layout measures its content and sizes itself. */
interface MeasurePolicy

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    Rendering.show("Layout", modifier.elements, measurePolicy)
}
