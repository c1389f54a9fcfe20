// Stand-in for Glide's LruCache: a cache that drops its least recently used entry past maxSize entries.
package com.bumptech.glide.util

class LruCache(private val maxSize: Long) {
    private val entries = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }

    fun get(key: Any?): Any? = entries[key]

    fun put(key: Any?, value: Any?): Any? = entries.put(key, value)
}
