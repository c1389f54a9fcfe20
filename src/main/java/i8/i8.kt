package i8

import java.security.MessageDigest

/** Factories by index; 4 makes a SHA-256 digest container. */
class f_2(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        4 -> F2.i_2(MessageDigest.getInstance("SHA-256"))
        else -> throw IllegalArgumentException("No factory $index")
    }
}
