package com.stripe.android.financialconnections

import android.app.Activity
import gb.MutableValueFlow

/** The financial connections sheet's screen. */
class FinancialConnectionsSheetActivity : Activity() {
    private val viewModel = SheetViewModel()

    /** The sheet's view model. */
    fun y(): SheetViewModel = viewModel
}

/** The sheet's state: the last event dispatched to it. */
class SheetViewModel {
    @JvmField
    val event = MutableValueFlow(null)
}
