package D2

import com.bumptech.glide.load.data.e_2

/** Decides by data source whether loaded data is written to the disk cache first. */
class n_2(private vararg val cachedSources: Int) {
    fun a(dataSource: Int): Boolean = dataSource in cachedSources
}

/** The key that loaded data is cached under on disk. */
class f_2

/** What a load is run with: p, the disk cache strategy. */
class LoadSettings(@JvmField val p: n_2)

/** Told how a load of source data ended. */
interface LoadListener {
    /** Data is parked in the generator; run the load again to write it to the cache. */
    fun o()

    fun c(sourceKey: com.bumptech.glide.load.Key, data: Any?, fetcher: e_2, dataSource: Int, originalKey: f_2?)

    fun a(originalKey: f_2?, exception: Exception, fetcher: e_2, dataSource: Int)
}

/** Loads source data: l its settings, m its listener, p parked data, q the current load, r its cache key. */
class H_2(@JvmField val l: LoadSettings, @JvmField val m: LoadListener) {
    @JvmField
    var p: Any? = null

    @JvmField
    var q: H2.o_2? = null

    @JvmField
    var r: f_2? = null
}
