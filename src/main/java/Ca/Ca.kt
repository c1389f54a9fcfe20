package Ca

/** The one value of work that gives nothing. */
class z_2 private constructor() {
    companion object {
        @JvmField
        val a = z_2()
    }
}
