package M3

/** Lazy values. */
object d_2 {
    /** A value that initializer computes on first use. */
    @JvmStatic
    fun N(initializer: () -> Any?): Lazy<Any?> = lazy { initializer() }
}
