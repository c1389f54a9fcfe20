package j6

import activities.findActivity
import android.app.Activity
import android.content.Context

/** Finds the activity behind a context, unwrapping context wrappers. */
open class ActivitySource(@JvmField val context: Context) {
    fun findActivity(): Activity? = context.findActivity()
}

class ActivityHolder(context: Context) : ActivitySource(context)
