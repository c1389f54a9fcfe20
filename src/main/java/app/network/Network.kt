package app.network

import android.util.Log
import javax.net.ssl.HttpsURLConnection

/** A request to [url] with [method] and [headers]. */
class ApiRequest(@JvmField val url: String, @JvmField val method: String, @JvmField val headers: Map<String, String>)

/** A response: its status code, body and headers. */
data class ApiResponse(val code: Int, val body: String, val headers: Map<String?, List<String>>)

/** Writes to the device log under [tag]. */
class Logger(private val tag: String) {
    fun info(message: String) = Log.i(tag, message)

    fun error(message: String, error: Throwable) = Log.e(tag, message, error)
}

/** Makes API requests, logging through [logger]. */
class ApiRequestExecutor(@JvmField val logger: Logger)

/** An open connection to the API. */
class ApiConnection(private val connection: HttpsURLConnection) {
    /** The response; the error stream gives the body of a failed request. */
    fun readResponse(): ApiResponse {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
        return ApiResponse(code, body, connection.headerFields)
    }
}
