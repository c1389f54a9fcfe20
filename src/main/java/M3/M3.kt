package M3

/** Lazy values. */
object d_2 {
    /** A value that initializer computes on first use. */
    @JvmStatic
    fun N(initializer: Qa.a_2): Lazy<Any?> = lazy { initializer.a() }
}
