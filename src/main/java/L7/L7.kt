package L7

/** The test { visible -> !visible }, built with its arity and a null completion as suspending lambdas are. */
class e_2(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Ia.i_2?) {
    fun invoke(value: Any?): Boolean = value == false
}
