package lazylist

import androidx.compose.runtime.Composable

/** Shows the item at each index of a lazy list. */
class ItemContentProvider(private val itemContent: @Composable (index: Int) -> Unit) {
    @Composable
    fun Item(index: Int, @Suppress("UNUSED_PARAMETER") key: Any) = itemContent(index)
}
