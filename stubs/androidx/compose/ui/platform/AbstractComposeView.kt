// Stand-in for Compose UI's AbstractComposeView: a view that hosts a composition; nothing is composed here.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup

abstract class AbstractComposeView(context: Context) : ViewGroup(context) {
    /** Disposes the composition that the view hosts. */
    open fun disposeComposition() {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }
}
