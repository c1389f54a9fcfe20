// Stand-in for Glide's BitmapEncoder: writes a bitmap resource to a file as PNG.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapEncoder {
    fun encode(resource: Resource, file: File, options: Options): Boolean = try {
        FileOutputStream(file).use { (resource.get() as Bitmap).compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (exception: IOException) {
        false
    }
}
