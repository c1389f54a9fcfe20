package D3

import com.google.android.gms.tasks.TaskCompletionSource

/** A listener for messaging results. */
class j_2

/** Keeps the task sources still waiting for an answer. */
class n_2 {
    @JvmField
    val b = ArrayList<TaskCompletionSource>()
}
