// Stand-in for Play services' SuccessContinuation: turns a successful result into the task that follows it.
package com.google.android.gms.tasks

interface SuccessContinuation {
    fun then(value: Any?): Task<*>
}
