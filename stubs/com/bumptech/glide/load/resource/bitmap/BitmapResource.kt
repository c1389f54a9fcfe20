// Stand-in for Glide's BitmapResource: a bitmap resource, made with the pool that its bitmap belongs to.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class BitmapResource(@Suppress("UNUSED_PARAMETER") bitmapPool: BitmapPool, bitmap: Bitmap) : Resource(bitmap)
