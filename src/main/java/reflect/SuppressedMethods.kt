package reflect

import java.lang.reflect.Method

object SuppressedMethods {
    /** Throwable.addSuppressed, or null where the runtime lacks it. */
    @JvmField
    val addSuppressed: Method? = runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
}
