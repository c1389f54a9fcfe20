// Stand-in for Glide's ExceptionPassthroughInputStream: reads through stream and keeps the IOException a read threw, so that a decoder can rethrow it.
package com.bumptech.glide.util

import java.io.IOException
import java.io.InputStream

class ExceptionPassthroughInputStream(private val stream: InputStream) : InputStream() {
    @JvmField
    var exception: IOException? = null

    override fun read(): Int = try {
        stream.read()
    } catch (exception: IOException) {
        this.exception = exception
        throw exception
    }
}
