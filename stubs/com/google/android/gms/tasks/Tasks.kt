// Stand-in for Play services' Tasks: task helpers.
package com.google.android.gms.tasks

object Tasks {
    /** A task already finished with value. */
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Task<T>().also { it.complete(value, null) }
}
