package app.ui.actions

import app.functions.ValueCallback

/** A sort key chosen by index: 6 is false for the captured item and true for every other. */
class Sorter(private val index: Int, private val captured: Any?) : ValueCallback {
    override fun invoke(value: Any?): Any? = when (index) {
        6 -> value != captured
        else -> error("No sort key $index")
    }
}
