package app.collections

/** List helpers. */
object ListUtils {
    /** The list's first element, or null when it is empty. */
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    /** A copy of the list sorted by the comparator; equal elements keep their order. */
    @JvmStatic
    fun sortedWith(list: List<Any?>, comparator: Comparator<Any?>): List<Any?> = list.sortedWith(comparator)
}

/** The list with no elements. */
object EmptyList : List<Any?> by emptyList()
