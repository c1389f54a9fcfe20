package app.ui.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /** The context when an activity stands behind it, else the inherited one. */
    @JvmStatic
    fun resolve(context: Context, inherited: Context): Context {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return context
            current = current.baseContext
        }
        return inherited
    }
}
