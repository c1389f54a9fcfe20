package D6

import android.content.Context

/** Functions by index over context; 0 gives the application context. */
class ContextLambda(private val context: Context, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> context.applicationContext
        else -> throw IllegalArgumentException("No function $index")
    }
}
