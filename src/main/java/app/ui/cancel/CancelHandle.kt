/*
 * Wraps a coroutine Job so holders can cancel it.
 */
package app.ui.cancel

import kotlinx.coroutines.Job

class CancelHandle(private val job: Job) {
    fun cancel() = job.cancel()
}
