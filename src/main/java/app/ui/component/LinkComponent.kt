/*
 * Builds the native link view model once, on first access, from the link settings, reading the
 * publishable key and account id from their suppliers at that moment rather than at construction.
 */
package app.ui.component

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.config.NativeLinkArgsSupplier
import dagger.internal.DoubleCheck
import javax.inject.Provider

class NativeLinkViewModel(
    val configuration: Any?,
    val publishableKey: String?,
    val stripeAccountId: String?,
    val savedStateHandle: SavedStateHandle,
    val application: Application,
    val enabledFlag: Boolean,
    val launchMode: Any?,
) : ViewModel()

/** Makes the native link view model from the link's settings. */
class LinkComponent(
    configuration: Any?,
    publishableKey: NativeLinkArgsSupplier,
    stripeAccountId: NativeLinkArgsSupplier,
    val context: Context,
    savedStateHandle: SavedStateHandle,
    application: Application,
    enabledFlag: Boolean,
    launchMode: Any?,
) {
    /**
     * DoubleCheck.lazy creates the view model at most once and returns that same instance on every
     * later get, even across threads.
     */
    val viewModelProvider = DoubleCheck.lazy(Provider {
        NativeLinkViewModel(
            configuration,
            publishableKey.get(),
            stripeAccountId.get(),
            savedStateHandle,
            application,
            enabledFlag,
            launchMode,
        )
    })
}
