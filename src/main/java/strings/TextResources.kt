/*
 * Defers choosing displayed text until a Context is at hand: the factories pick a private subclass
 * that either looks up a string resource or returns the stored text as is.
 */
package strings

import android.content.Context

/** Text to show: a string resource, or a plain string. */
sealed class TextResources {
    abstract fun resolve(context: Context): String

    private class Resource(val id: Int) : TextResources() {
        override fun resolve(context: Context): String = context.getString(id)
    }

    private class Plain(val text: String) : TextResources() {
        override fun resolve(context: Context): String = text
    }

    companion object {
        fun fromResource(id: Int): TextResources = Resource(id)

        fun fromString(text: String): TextResources = Plain(text)
    }
}
