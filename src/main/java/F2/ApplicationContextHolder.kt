package F2

import android.content.Context

/** Holds the application context. */
class ApplicationContextHolder(@JvmField val applicationContext: Context)
