package app.coordination

import app.checkout.ConfigurationHolder
import app.data.StripeRepository
import app.handlers.ConfirmationHandler

/** Confirms with the handler, for the configuration, against the repository. */
class ConfirmationCoordinator(
    @JvmField val configuration: ConfigurationHolder,
    @JvmField val stripeRepository: StripeRepository,
    @JvmField val confirmationHandler: ConfirmationHandler,
)
