// Stand-in for Glide's data loading interfaces: the fetcher of a load and the callback it reports to.
package com.bumptech.glide.load.data

/** Told when a fetcher has loaded its data or failed. */
interface d_2 {
    fun q(data: Any?)

    fun n(exception: Exception)
}

/** Loads data; c() tells the source the data comes from. */
fun interface e_2 {
    fun c(): Int
}
