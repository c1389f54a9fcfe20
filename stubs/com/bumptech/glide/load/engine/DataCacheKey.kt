// Stand-in for Glide's DataCacheKey: the key that loaded data is cached under on disk.
package com.bumptech.glide.load.engine

class DataCacheKey
