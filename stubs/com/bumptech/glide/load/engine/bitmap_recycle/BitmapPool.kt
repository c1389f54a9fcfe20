// Stand-in for Glide's BitmapPool: keeps bitmaps given back for reuse.
package com.bumptech.glide.load.engine.bitmap_recycle

import android.graphics.Bitmap

class BitmapPool {
    @JvmField
    val bitmaps = ArrayList<Bitmap>()

    fun put(bitmap: Bitmap) {
        bitmaps.add(bitmap)
    }
}
