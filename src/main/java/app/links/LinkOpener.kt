package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkOpener {
    /** Opens [url] in the app that views it. */
    fun open(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
