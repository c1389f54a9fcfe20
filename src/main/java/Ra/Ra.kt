package Ra

/** Checks that calls make. */
object j_2 {
    /** Refuses a null value for the parameter name. */
    @JvmStatic
    fun f(name: String, value: Any?) = Intrinsics.checkNotNullParameter(name, value)

    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = first == second
}
