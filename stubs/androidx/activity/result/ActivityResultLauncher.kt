// Stand-in for AndroidX Activity's ActivityResultLauncher: starts an intent for a result from its activity.
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityResultLauncher<I>(private val activity: Activity, private val requestCode: Int) {
    fun launch(input: I, options: Bundle?) {
        activity.startActivityForResult(input as Intent, requestCode, options)
    }
}
