package Ra

/** Checks that calls make. */
object j_2 {
    /** Refuses a null value for the parameter name. */
    @JvmStatic
    fun f(name: String, value: Any?) {
        if (value == null) {
            throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }

    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = first == second
}
