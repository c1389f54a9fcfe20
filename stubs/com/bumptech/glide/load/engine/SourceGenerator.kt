// Stand-in for Glide's SourceGenerator: loads source data with helper's settings and tells cb how the load ended; dataToCache is parked data, loadData the current load, originalKey its cache key.
package com.bumptech.glide.load.engine

import com.bumptech.glide.load.model.ModelLoader

class SourceGenerator(@JvmField val helper: DecodeHelper, @JvmField val cb: DataFetcherGenerator.FetcherReadyCallback) {
    @JvmField
    var dataToCache: Any? = null

    @JvmField
    var loadData: ModelLoader.LoadData? = null

    @JvmField
    var originalKey: DataCacheKey? = null
}
