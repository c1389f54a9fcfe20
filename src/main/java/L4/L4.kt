package L4

import com.google.android.gms.tasks.TaskCompletionSource

/** Gives a value when asked. */
fun interface m_2 {
    fun k(): Any?
}

/** A provider that builds its value from other providers. */
interface n_2 : m_2

/** Keeps listeners in e, changed only while holding f. */
class b_2 {
    @JvmField
    val e = ArrayList<TaskCompletionSource>()

    @JvmField
    val f = Any()
}

/** The clock a scheduler reads. */
class w_2
