package D3

import com.google.android.gms.tasks.TaskCompletionSource

/** A listener for messaging results. */
class MessagingResultListener

/** Keeps the task sources still waiting for an answer. */
class PendingAnswers {
    @JvmField
    val sources = ArrayList<TaskCompletionSource>()
}
