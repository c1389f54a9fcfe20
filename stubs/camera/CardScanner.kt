// Stand-in for the camera card scanner: this build has no camera, so every scan fails at once.
package camera

import android.app.Activity

object CardScanner {
    /** Scans a card over the activity; onPan gets the card's number, onError what stopped the scan. */
    fun scan(activity: Activity, onPan: (String) -> Unit, onError: (Throwable) -> Unit) {
        onError(IllegalStateException("No camera to scan a card with"))
    }
}
