package com.stripe.android.financialconnections.ui

import android.app.Activity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.payments.StateMapper
import nativeflow.NativeViewModel

/**
 * The native bank connection sheet. Its view model is made once, from the launch args among the
 * intent's extras, and closes it.
 */
class FinancialConnectionsSheetNativeActivity : Activity() {
    val viewModel by lazy {
        val extras = CreationExtras(mapOf(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY to application, DEFAULT_ARGS_KEY to intent.extras))
        (StateMapper(6).invoke(extras) as NativeViewModel).apply { onClose = { finish() } }
    }
}
