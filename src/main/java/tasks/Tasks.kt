package tasks

import com.google.android.gms.tasks.Task

/** Runs once a task has finished; gives the task that follows it. */
interface TaskContinuation {
    fun continueAfter(task: Task<*>): Any?
}

/** Told when a task has finished. */
interface TaskCompleteListener {
    fun onTaskComplete(task: Task<*>)
}
