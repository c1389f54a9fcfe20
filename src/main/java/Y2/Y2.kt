package Y2

/** Pool factories. */
object d_2 {
    @JvmStatic
    fun a(size: Int, factory: () -> Any?): Vb.f_2 = Vb.f_2(size, factory)
}
