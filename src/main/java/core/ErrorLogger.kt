package core

import android.util.Log

/** Writes errors to the system log. */
class ErrorLogger {
    fun error(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    companion object {
        const val TAG = "ErrorLogger"
    }
}
