// Stand-in for Glide's DecodeHelper: what a load is run with, here only its disk cache strategy.
package com.bumptech.glide.load.engine

class DecodeHelper(@JvmField val diskCacheStrategy: DiskCacheStrategy)
