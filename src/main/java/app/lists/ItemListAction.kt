package app.lists

import app.functions.ValueCallback
import rendering.Rendering

/** A lazy list's item content, chosen by kind: the items, those shown, and the callback for a chosen item. */
class ItemListAction(@JvmField val items: List<*>, @JvmField val shown: Set<*>, @JvmField val callback: ValueCallback, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /** Kind 2 shows the item at the index and whether it is shown; a click hands it to the callback. */
    override fun invoke(index: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        2 -> items[index as Int].let { item -> Rendering.showClickable({ callback.invoke(item) }, "ItemListAction.item", item, item in shown) }
        else -> error("No item content $kind")
    }
}
