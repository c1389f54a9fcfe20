package com.stripe.android.financialconnections.ui

import android.app.Activity
import nativeflow.NativeViewModel

class FinancialConnectionsSheetNativeActivity : Activity() {
    private val viewModel by lazy { NativeViewModel() }

    fun y(): NativeViewModel = viewModel

    companion object Q
}
