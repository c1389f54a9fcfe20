package ab

/** String helpers. */
object o_2 {
    /** The first count chars of text. */
    @JvmStatic
    fun S0(text: String, count: Int): String = text.take(count)

    @JvmStatic
    fun D0(text: String): Boolean = text.isBlank()
}
