package com.stripe.android.paymentelement.embedded.manage

import android.app.Activity
import app.ui.manage.ManageViewModel

class ManageActivity : Activity() {
    private val viewModel = ManageViewModel()

    fun y(): ManageViewModel = viewModel
}
