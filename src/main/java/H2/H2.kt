package H2

/** One load: the key of its source and the fetcher that loads it. */
class o_2(@JvmField val a: com.bumptech.glide.load.Key, @JvmField val c: com.bumptech.glide.load.data.e_2)
