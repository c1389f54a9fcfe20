package F2

import android.content.Context

/** Holds the application context. */
class e_2(@JvmField val m: Context)
