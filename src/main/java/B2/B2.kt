package B2

import java.io.File
import java.security.MessageDigest

/** A cache key that writes what identifies it into a digest. */
fun interface e_2 {
    fun a(digest: MessageDigest)
}

/** Options of a load. */
class h_2

/** Writes a resource to a file. */
interface k_2 {
    fun g(resource: Any?, file: File, options: h_2): Boolean

    fun o(options: h_2): Int
}
