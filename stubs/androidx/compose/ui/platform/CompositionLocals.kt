// Stand-in for Compose UI's composition locals of the context, the focus manager and the layout direction.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.LayoutDirection

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalFocusManager = staticCompositionLocalOf<FocusManager> { error("CompositionLocal LocalFocusManager not present") }

val LocalLayoutDirection = staticCompositionLocalOf<LayoutDirection> { error("CompositionLocal LocalLayoutDirection not present") }
