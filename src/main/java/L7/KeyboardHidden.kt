package L7

import kotlin.coroutines.Continuation

/** The test { visible -> !visible }, built with its arity and a null completion as suspending lambdas are. */
class KeyboardHidden(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (Any?, Continuation<Boolean>) -> Any? {
    override fun invoke(value: Any?, continuation: Continuation<Boolean>): Any? = value == false
}
