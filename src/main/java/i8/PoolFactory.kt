/*
 * Makes an object on demand by a fixed index: 4 gives a SHA-256 digest container, any other
 * throws.
 */
package i8

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import java.security.MessageDigest

/** Factories by index; 4 makes a SHA-256 digest container. */
class PoolFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Each call gets a new digest from MessageDigest.
        4 -> SafeKeyGenerator.PoolableDigestContainer(MessageDigest.getInstance("SHA-256"))
        else -> throw IllegalArgumentException("No factory $index")
    }
}
