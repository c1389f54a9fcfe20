// Stand-in for Glide's DataFetcherGenerator: the callback that is told how a load of source data ended; a data source is an Int here.
package com.bumptech.glide.load.engine

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher

interface DataFetcherGenerator {
    interface FetcherReadyCallback {
        /** Data is parked in the generator; run the load again to write it to the cache. */
        fun reschedule()

        fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher, dataSource: Int, originalKey: DataCacheKey?)

        fun onDataFetcherFailed(originalKey: DataCacheKey?, exception: Exception, fetcher: DataFetcher, dataSource: Int)
    }
}
