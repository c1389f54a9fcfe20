package com.stripe.android.financialconnections

import android.app.Activity
import android.os.Bundle
import args.SheetActivityArgs
import kotlinx.coroutines.flow.MutableStateFlow
import x7.Event

/** The financial connections sheet's screen. Its view model closes it. */
class FinancialConnectionsSheetActivity : Activity() {
    /** The sheet's view model. */
    val viewModel = SheetViewModel { finish() }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.args = intent.getSerializableExtra("DordeVikSheetActivityArgs") as SheetActivityArgs?
    }
}

/** The sheet's state: the args it was started with, and the last event dispatched to it. */
class SheetViewModel(private val onClose: () -> Unit) {
    @JvmField
    var args: SheetActivityArgs? = null

    @JvmField
    val event = MutableStateFlow<Event?>(null)

    fun onEvent(event: Event) {
        this.event.value = event
        if (event == Event.CLOSE) onClose()
    }
}
