package L4

import com.google.android.gms.tasks.TaskCompletionSource

/** Keeps listeners, changed only while holding lock. */
class ListenerRegistry {
    @JvmField
    val listeners = ArrayList<TaskCompletionSource>()

    @JvmField
    val lock = Any()
}
