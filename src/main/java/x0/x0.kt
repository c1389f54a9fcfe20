package x0

/** Decides which slots are kept for reuse. */
interface b0_2 {
    /** Removes from items those not to keep. */
    fun p(items: a0_2)

    /** Whether a slot made for first can be reused for second. */
    fun u(first: Any?, second: Any?): Boolean
}

/** The slot ids l. */
class a0_2 {
    @JvmField
    val l = LinkedHashSet<Any?>()
}
