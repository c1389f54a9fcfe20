package N

/** Holds the session's value. */
class SessionHolder(private val value: Any?) {
    fun value(): Any? = value
}
