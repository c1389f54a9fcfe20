package B3

/** A default value, d. */
class d_2 private constructor() {
    companion object {
        @JvmField
        val d = d_2()
    }
}
