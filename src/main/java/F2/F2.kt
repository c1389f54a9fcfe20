package F2

import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock

/** A lock for one key, and how many threads want it. */
class b_2 {
    @JvmField
    val a = ReentrantLock()

    @JvmField
    var b = 0
}

/** Keeps up to ten released locks for reuse. */
class c_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    @JvmField
    val a = ArrayDeque<b_2>()

    fun b(lock: b_2) {
        synchronized(a) {
            if (a.size < 10) {
                a.offer(lock)
            }
        }
    }
}

/** A pooled message digest. */
class i_2(@JvmField val l: MessageDigest)
