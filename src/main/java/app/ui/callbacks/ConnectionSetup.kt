/*
 * Prepares an HTTPS connection for an API request with fixed timeouts, caching off, and the
 * request's method and headers.
 */
package app.ui.callbacks

import app.network.ApiRequest
import javax.net.ssl.HttpsURLConnection

/**
 * Configures connections; [index] 12 sets up an API request's connection.
 */
class ConnectionSetup(private val index: Int) {
    fun configure(connection: HttpsURLConnection, request: ApiRequest) {
        connection.connectTimeout = TIMEOUT_MILLIS
        connection.readTimeout = TIMEOUT_MILLIS
        connection.useCaches = false
        connection.requestMethod = request.method
        // setRequestProperty overwrites, so a repeated header name keeps its last value.
        request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 30_000
    }
}
