package a4

import com.google.android.gms.tasks.Task
import tasks.TaskContinuation

/** Runs after a task and gives what follows it; a continuation that tasks can run. */
fun interface a_2 : TaskContinuation {
    fun w(task: Task<*>): Any?

    override fun continueAfter(task: Task<*>): Any? = w(task)
}

/** Told when a task has finished. */
interface c_2 {
    fun i(task: Task<*>)
}

/** Turns a successful result into the task that follows it. */
interface g_2 {
    fun v(value: Any?): m_2
}

/** The source that finishes a task, as listeners hold it. */
class h_2

/** A task the program itself finishes. */
open class m_2 : Task<Any?>()
