// Stand-in for Glide's Util: the hex digits, and the buffer that a SHA-256 digest is written into as hex.
package com.bumptech.glide.util

object Util {
    @JvmField
    val HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray()

    @JvmField
    val SHA_256_CHARS = CharArray(64)
}
