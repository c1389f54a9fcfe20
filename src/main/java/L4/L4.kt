package L4

import com.google.android.gms.tasks.TaskCompletionSource

/** Keeps listeners in e, changed only while holding f. */
class b_2 {
    @JvmField
    val e = ArrayList<TaskCompletionSource>()

    @JvmField
    val f = Any()
}

/** The clock a scheduler reads. */
class w_2
