package app.lazy

import app.compose.ComposableBlock
import app.functions.ValueCallback

/** The items of a lazy list, in order: each one's key and content. */
class LazyContentScope {
    @JvmField
    val keys = ArrayList<Any?>()

    @JvmField
    val contents = ArrayList<ComposableBlock>()

    fun item(key: Any?, content: ComposableBlock) {
        keys.add(key)
        contents.add(content)
    }

    /** Adds count items with the content, each under the key that key gives for its index; the content gets that index in the receiver's place. */
    fun items(count: Int, key: ValueCallback, @Suppress("UNUSED_PARAMETER") contentType: Any?, content: ComposableBlock) {
        for (index in 0 until count) item(key.invoke(index), ComposableBlock(content.key, { _: Any?, composer: Any?, changed: Any? -> content.invoke(index, composer, changed) }, content.tracked))
    }
}
