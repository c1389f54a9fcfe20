package activities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind this context, looking through wrappers; null when there is none. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.findActivity()
    else -> null
}
