package C8

import android.app.Activity

enum class ScanEvent { CLOSE }

/** Acts on the scan screen's events: CLOSE finishes its activity. */
class ScanController(private val activity: Activity) {
    fun handle(event: ScanEvent) {
        when (event) {
            ScanEvent.CLOSE -> activity.finish()
        }
    }
}

/** Gives the scan controller when asked. */
class ScanHolder(@JvmField val controllerProvider: () -> Any?)
