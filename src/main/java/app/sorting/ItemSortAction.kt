package app.sorting

import app.functions.ValueCallback

/** A comparator chosen by index: 1 orders by the selector's comparable keys. */
class ItemSortAction(private val selector: ValueCallback, private val index: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int = when (index) {
        1 -> compareValues(selector.invoke(first) as Comparable<Any>?, selector.invoke(second) as Comparable<Any>?)
        else -> error("No comparator $index")
    }
}
