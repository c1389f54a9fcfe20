package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links in the app that views them. */
class ClickHandler(private val context: Context) {
    fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
