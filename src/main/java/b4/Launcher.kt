package b4

import android.content.Context

/** Launches payment screens from its context. */
class Launcher(@JvmField val context: Context)

class LauncherFactory {
    fun create(context: Context): Launcher = Launcher(context)
}
