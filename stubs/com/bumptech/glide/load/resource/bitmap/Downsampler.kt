// Stand-in for Glide's Downsampler: the callbacks by which a decoder tells when it has read the bounds and when it has decoded a bitmap.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class Downsampler {
    interface DecodeCallbacks {
        fun onDecodeComplete(bitmapPool: BitmapPool, bitmap: Bitmap?)

        fun onObtainBounds()
    }
}
