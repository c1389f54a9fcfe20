package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.app.Activity
import app.polling.PollingViewModel

/** Shows the polling for a payment's outcome; a failure closes it. */
class PollingActivity : Activity() {
    @JvmField
    val viewModel: Lazy<PollingViewModel> = lazy { PollingViewModel(::finish) }
}
