package G

/** Gives the key an item is grouped by. */
fun interface y_2 {
    fun b(item: Any?): Any?
}
