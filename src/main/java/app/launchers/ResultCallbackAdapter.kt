package app.launchers

import app.functions.ValueCallback

/** Hands an activity result to the function. */
open class ResultCallbackAdapter(@JvmField val kind: Int, @JvmField val function: ValueCallback) : ValueCallback {
    override fun invoke(value: Any?): Any? = function.invoke(value)
}

/** Hands an activity result of the other kind to the function. */
class ResultCallbackAdapter2(kind: Int, function: ValueCallback) : ResultCallbackAdapter(kind, function)
