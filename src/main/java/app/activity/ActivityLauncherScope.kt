package app.activity

import app.functions.ValueCallback

/** Where a screen registers launchers for activity results. */
class ActivityLauncherScope {
    val registry = LauncherRegistry()
}

/** Keeps each launcher's result callback under its key. */
class LauncherRegistry {
    @JvmField
    val callbacks = LinkedHashMap<String, ValueCallback>()

    /** Registers the callback under the key and returns the launcher for the contract. */
    fun register(key: String, contract: Any, callback: ValueCallback): RegisteredLauncher {
        callbacks[key] = callback
        return RegisteredLauncher(key, contract)
    }
}

/** A launcher registered under the key for the contract. */
class RegisteredLauncher(@JvmField val key: String, @Suppress("UNUSED_PARAMETER") contract: Any)

/** Starts the host activity's launches. */
class HostActivityLauncher
