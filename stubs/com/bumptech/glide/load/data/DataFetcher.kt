// Stand-in for Glide's DataFetcher: loads data, getDataSource() tells the source it comes from (an Int here), and DataCallback is told when it has loaded its data or failed.
package com.bumptech.glide.load.data

fun interface DataFetcher {
    fun getDataSource(): Int

    interface DataCallback {
        fun onDataReady(data: Any?)

        fun onLoadFailed(exception: Exception)
    }
}
