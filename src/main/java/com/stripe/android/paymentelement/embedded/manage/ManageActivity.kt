/*
 * Holds a ManageViewModel, created once with each activity instance.
 */
package com.stripe.android.paymentelement.embedded.manage

import android.app.Activity
import app.ui.manage.ManageViewModel

class ManageActivity : Activity() {
    val viewModel = ManageViewModel()
}
