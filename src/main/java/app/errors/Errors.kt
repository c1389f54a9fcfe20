package app.errors

import android.content.Context
import android.util.Log

/** Errors that are reported. */
enum class ErrorEvent {
    PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
}

/** Reports errors of [source]; each report goes to the device log. */
class ErrorReporter(private val source: String) {
    fun report(event: ErrorEvent, exception: Throwable?, params: Map<String, String>) {
        Log.e("ErrorReporter", "$source: $event $params", exception)
    }
}

object ErrorReporters {
    @JvmStatic
    fun forContext(context: Context) = ErrorReporter(context.packageName)
}
