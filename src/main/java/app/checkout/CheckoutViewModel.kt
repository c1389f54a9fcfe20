package app.checkout

import androidx.lifecycle.ViewModel
import app.handlers.ConfirmationHandler

/** The checkout's view model: it holds the confirmation handler. */
class CheckoutViewModel(@JvmField val confirmationHandler: ConfirmationHandler) : ViewModel()

/** The checkout configuration: the card settings and the merchant's display name. */
class ConfigurationHolder(@JvmField val cardConfig: Any?, @JvmField val displayName: String)

/** The confirmation parameters, chosen by kind. */
class ConfirmationParams(@Suppress("UNUSED_PARAMETER") kind: Int)
