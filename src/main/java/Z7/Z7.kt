package Z7

/** Task helpers. */
object t_2 {
    /** A task already finished with value. */
    @JvmStatic
    fun p0(value: Any?): a4.m_2 = a4.m_2().also { it.complete(value, null) }
}
