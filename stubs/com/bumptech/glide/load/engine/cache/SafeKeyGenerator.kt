// Stand-in for Glide's SafeKeyGenerator: the pooled message digest container that it hashes keys with.
package com.bumptech.glide.load.engine.cache

import java.security.MessageDigest

class SafeKeyGenerator {
    class PoolableDigestContainer(@JvmField val messageDigest: MessageDigest)
}
