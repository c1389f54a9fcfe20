package E3

/** Argument checks. */
object s_2 {
    @JvmStatic
    fun f(value: Any?): Any = value ?: throw NullPointerException()
}
