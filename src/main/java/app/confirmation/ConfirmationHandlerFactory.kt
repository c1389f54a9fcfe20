package app.confirmation

import app.checkout.ConfigurationHolder
import app.data.StripeRepository

/** What confirmation handlers are made with. */
class ConfirmationHandlerFactory(@JvmField val configuration: ConfigurationHolder, @JvmField val stripeRepository: StripeRepository)
