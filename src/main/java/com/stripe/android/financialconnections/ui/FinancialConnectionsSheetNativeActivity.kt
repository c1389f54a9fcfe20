package com.stripe.android.financialconnections.ui

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * The native bank connection sheet. Its view model closes it.
 */
class FinancialConnectionsSheetNativeActivity : Activity() {
    private val viewModel = NativeSheetViewModel { finish() }

    fun y(): NativeSheetViewModel = viewModel

    companion object {
        /** Read by callers to load the class before use. */
        @JvmField
        var Q = 0
    }
}

/** The sheet's state: the pane last left by going back, and the closing of the sheet. */
class NativeSheetViewModel(private val onClose: (Throwable?) -> Unit) : ViewModel() {
    @JvmField
    var backNavigationPane: String? = null

    fun onBackNavigation(pane: String?) {
        backNavigationPane = pane
    }

    fun close(error: Throwable?) = onClose(error)
}
