// Stand-in for Glide's ModelLoader: its LoadData, one load: the key of its source and the fetcher that loads it.
package com.bumptech.glide.load.model

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher

interface ModelLoader {
    class LoadData(@JvmField val sourceKey: Key, @JvmField val fetcher: DataFetcher)
}
