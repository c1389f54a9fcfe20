// Stand-in for Glide's Key: a cache key that writes what identifies it into a digest.
package com.bumptech.glide.load

import java.security.MessageDigest

fun interface Key {
    fun updateDiskCacheKey(messageDigest: MessageDigest)
}
