// Stand-in for Glide's RecyclableBufferedInputStream: a stream's buffer and its mark limit.
package com.bumptech.glide.load.resource.bitmap

class RecyclableBufferedInputStream(@JvmField val buf: ByteArray) {
    @JvmField
    var marklimit = 0
}
