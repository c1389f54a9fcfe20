// Stand-in for Compose Foundation's LazyLayoutItemContentFactory: gives the content type an item is grouped by.
package androidx.compose.foundation.lazy.layout

/** Gives the content type an item is grouped by. */
fun interface LazyLayoutItemContentFactory {
    fun getContentType(key: Any?): Any?
}
