// Stand-in for Glide's DiskCacheWriteLocker: its lock for one key, and the pool of released locks.
package com.bumptech.glide.load.engine.cache

import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock

class DiskCacheWriteLocker {
    /** A lock for one key, and how many threads want it. */
    class WriteLock {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        var interestedThreads = 0
    }

    /** Keeps up to ten released locks for reuse. */
    class WriteLockPool(@Suppress("UNUSED_PARAMETER") unused: Int) {
        @JvmField
        val pool = ArrayDeque<WriteLock>()

        fun offer(writeLock: WriteLock) {
            synchronized(pool) {
                if (pool.size < 10) {
                    pool.offer(writeLock)
                }
            }
        }
    }
}
