package X2

import java.io.IOException
import java.io.InputStream

/** Hex digits, and the buffer that a SHA-256 digest is written into as hex. */
object m_2 {
    @JvmField
    val a = "0123456789abcdef".toCharArray()

    @JvmField
    val b = CharArray(64)
}

/** A cache that drops its least recently used entry past maxSize entries. */
class i_2(private val maxSize: Long) {
    private val entries = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }

    fun a(key: Any?): Any? = entries[key]

    fun d(key: Any?, value: Any?): Any? = entries.put(key, value)
}

/** Reads through stream and keeps the IOException a read threw, so that a decoder can rethrow it. */
class e_2(private val stream: InputStream) : InputStream() {
    @JvmField
    var m: IOException? = null

    override fun read(): Int = try {
        stream.read()
    } catch (exception: IOException) {
        m = exception
        throw exception
    }
}
