package com.stripe.android.customersheet

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.ui.state.LoadingState
import app.ui.state.SheetState
import app.ui.state.SheetStateHolder
import kotlinx.coroutines.flow.MutableStateFlow

class CustomerSheetActivity : Activity() {
    val viewModel = CustomerSheetViewModel()
}

class CustomerSheetViewModel : ViewModel() {
    /** The state the sheet shows. */
    val sheet = SheetStateHolder(LoadingState)

    /** The states of the sheet's screens, in the order they were opened. */
    val items = MutableStateFlow<List<SheetState>>(listOf(LoadingState))
}
