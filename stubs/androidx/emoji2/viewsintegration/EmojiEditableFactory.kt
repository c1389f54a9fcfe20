// Stand-in for emoji2's EmojiEditableFactory: the editable factory that every emoji edit text shares.
package androidx.emoji2.viewsintegration

import android.text.Editable

/** The editable factory that every emoji edit text shares: sInstance, made once under INSTANCE_LOCK; sWatcherClass, the platform's change watcher class. */
class EmojiEditableFactory : Editable.Factory() {
    companion object {
        @JvmField
        val INSTANCE_LOCK = Any()

        @JvmField
        var sInstance: EmojiEditableFactory? = null

        @JvmField
        var sWatcherClass: Class<*>? = null
    }
}
