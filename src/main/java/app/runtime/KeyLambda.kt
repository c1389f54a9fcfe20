package app.runtime

import app.functions.ValueCallback

/** A lazy list's key function chosen by index: 8 gives the selector's key for the list's item at an index. */
class KeyLambda(private val index: Int, private val selector: ValueCallback, private val list: List<*>) : ValueCallback {
    override fun invoke(value: Any?): Any? = when (index) {
        8 -> selector.invoke(list[value as Int])
        else -> error("No key function $index")
    }
}
