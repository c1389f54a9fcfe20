package app.lazyitems

import app.compose.ComposableBlock
import app.lazy.LazyContentScope

/** Adds items to lazy lists. */
object LazyItemHelper {
    /** Adds the content under the key (null when bit 1 of defaults is set). */
    @JvmStatic
    fun addItem(scope: LazyContentScope, key: Any?, content: ComposableBlock, defaults: Int) =
        scope.item(if (defaults and 1 != 0) null else key, content)

    /** Adds the content as an item without a key. */
    @JvmStatic
    fun addFallback(scope: LazyContentScope, content: ComposableBlock) = scope.item(null, content)
}
