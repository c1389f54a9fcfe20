// Stand-in for Play services' Continuation: runs after a task and gives what follows it.
package com.google.android.gms.tasks

fun interface Continuation {
    fun then(task: Task<*>): Any?
}
