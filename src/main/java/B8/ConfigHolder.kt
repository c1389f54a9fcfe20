package B8

import android.content.Context

/** The context that the payment configuration is read from. */
class ConfigHolder(@JvmField val context: Context)
