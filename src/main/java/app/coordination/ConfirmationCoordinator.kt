package app.coordination

import app.checkout.ConfigurationHolder
import app.data.StripeRepository
import app.handlers.ConfirmationHandler

/** Confirms with the handler, for the configuration, against the repository. */
class ConfirmationCoordinator(
    @Suppress("UNUSED_PARAMETER") configuration: ConfigurationHolder,
    @Suppress("UNUSED_PARAMETER") stripeRepository: StripeRepository,
    @JvmField val confirmationHandler: ConfirmationHandler,
)
