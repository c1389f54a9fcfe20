package functions

/** Takes whether a lookup found something, its fields, and an error message. */
fun interface ResultCallback {
    fun onResult(found: Boolean, result: Map<String, Any>?, error: String?)
}
