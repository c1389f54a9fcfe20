package E9

/** Shows a field's text as it is. */
class D_2 private constructor() : N0.E_2 {
    companion object {
        @JvmField
        val a = D_2()
    }
}
