package checks

object Preconditions {
    /** The value, when it is not negative. */
    @JvmStatic
    fun checkArgumentNonnegative(value: Int): Int {
        require(value >= 0) { "value must be non-negative: $value" }
        return value
    }
}
