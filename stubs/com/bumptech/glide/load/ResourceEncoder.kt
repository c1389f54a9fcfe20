// Stand-in for Glide's ResourceEncoder: writes a resource to a file; the encode strategy is an Int here.
package com.bumptech.glide.load

import java.io.File

interface ResourceEncoder {
    fun encode(resource: Any?, file: File, options: Options): Boolean

    fun getEncodeStrategy(options: Options): Int
}
