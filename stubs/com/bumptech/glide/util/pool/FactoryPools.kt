// Stand-in for Glide's FactoryPools: thread-safe pools that make an instance with their factory when they have none.
package com.bumptech.glide.util.pool

object FactoryPools {
    @JvmStatic
    fun threadSafe(size: Int, factory: () -> Any?): FactoryPool = FactoryPool(size, factory)

    /** A pool of up to size instances; acquire() makes a new one with factory when the pool is empty. */
    class FactoryPool(private val size: Int, private val factory: () -> Any?) {
        private val free = ArrayList<Any?>()

        fun acquire(): Any? = synchronized(free) { free.removeLastOrNull() } ?: factory()

        fun release(instance: Any?) {
            synchronized(free) {
                if (free.size < size) {
                    free.add(instance)
                }
            }
        }
    }
}
