package Vb

/** A pool of up to size instances; a() makes a new one with factory when the pool is empty. */
class f_2(private val size: Int, private val factory: () -> Any?) {
    private val free = ArrayList<Any?>()

    fun a(): Any? = synchronized(free) { free.removeLastOrNull() } ?: factory()

    fun D(instance: Any?) {
        synchronized(free) {
            if (free.size < size) {
                free.add(instance)
            }
        }
    }
}
