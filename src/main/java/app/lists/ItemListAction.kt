package app.lists

import app.functions.ValueCallback

/** A lazy list's item content, chosen by kind: the items, those shown, and the callback for a chosen item. */
class ItemListAction(@JvmField val items: List<*>, @JvmField val shown: Set<*>, @JvmField val callback: ValueCallback, @JvmField val kind: Int)
