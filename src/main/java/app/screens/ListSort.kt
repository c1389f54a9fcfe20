package app.screens

import app.functions.ValueCallback

/** An item function chosen by index: 20 gives the item itself, as its key. */
class ListSort(private val index: Int) : ValueCallback {
    override fun invoke(value: Any?): Any? = when (index) {
        20 -> value
        else -> error("No item function $index")
    }
}
