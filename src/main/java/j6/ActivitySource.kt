package j6

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Finds the activity behind a context, unwrapping context wrappers. */
open class ActivitySource(@JvmField val context: Context) {
    fun findActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

class ActivityHolder(context: Context) : ActivitySource(context)
