package A7

import androidx.compose.runtime.State
import app.core.TypedWrapper

/** Functions by index over captured; 10 reads the keyboard visibility state of a TypedWrapper. */
class CapturedLambda(private val index: Int, private val captured: Any) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        10 -> ((captured as TypedWrapper).secondary as State<*>).value
        else -> throw IllegalArgumentException("No function $index")
    }
}
