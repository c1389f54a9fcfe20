package app.exceptions

import java.io.IOException

object ConnectionErrors {
    /** The failure of a request to [endpoint], caused by [error]. */
    @JvmStatic
    fun create(error: IOException, endpoint: String): IOException =
        IOException("IOException during API request to $endpoint: ${error.message}", error)
}
