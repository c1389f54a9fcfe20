package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.functions.ValueCallback
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract

/** Where a screen registers launchers for activity results: those of the activity it belongs to. */
class ActivityLauncherScope(activity: Activity) {
    val registry = LauncherRegistry(activity)
}

/** An activity whose launcher scope gets the results of the launches started from it. */
class LauncherScopeActivity : Activity() {
    @JvmField
    val launcherScope = ActivityLauncherScope(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        launcherScope.registry.dispatchResult(requestCode, data)
    }
}

/** Keeps each launcher's result callback under its key; the key's place is its launches' request code. */
class LauncherRegistry(private val activity: Activity) {
    private val callbacks = LinkedHashMap<String, ValueCallback>()

    /** Registers the callback under the key, fed through the contract, and returns the launcher for the contract. */
    fun register(key: String, contract: CollectBankAccountContract, callback: ValueCallback): RegisteredLauncher {
        callbacks[key] = ValueCallback { callback.invoke(contract.parseResult(it as Intent?)) }
        return RegisteredLauncher(contract, activity, callbacks.keys.indexOf(key))
    }

    /** Hands a launch's result to the callback under the key of its request code. */
    fun dispatchResult(requestCode: Int, data: Intent?) {
        callbacks.values.elementAt(requestCode).invoke(data)
    }
}

/** A launcher registered for the contract: starts its intent for a result from the activity. */
class RegisteredLauncher(private val contract: CollectBankAccountContract, private val activity: Activity, private val requestCode: Int) : h.BankAccountLauncher, h.InstantDebitsLauncher {
    override fun launch(input: Any?, options: Any?) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode, options as Bundle?)
    }
}

/** Starts the host activity's launches. */
class HostActivityLauncher
