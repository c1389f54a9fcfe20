// Stand-in for Glide's DiskCacheStrategy: decides by data source (an Int here) whether loaded data is written to the disk cache first.
package com.bumptech.glide.load.engine

class DiskCacheStrategy(private vararg val cachedSources: Int) {
    fun isDataCacheable(dataSource: Int): Boolean = dataSource in cachedSources
}
