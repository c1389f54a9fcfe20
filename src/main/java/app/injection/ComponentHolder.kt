package app.injection

import app.cardranges.CardAccountRangeRepositoryFactory
import app.checkout.CheckoutViewModel
import app.checkout.ConfigurationHolder
import app.confirmation.ConfirmationHandlerFactory
import app.customer.RepositoryHolder
import app.data.StripeRepository
import java.util.function.Supplier

/** The checkout component: its configuration and the providers of what it builds from. */
class ComponentHolder(
    @JvmField val configuration: ConfigurationHolder,
    @JvmField val repositoryProvider: Supplier<RepositoryHolder>,
    @JvmField val confirmationFactoryProvider: Supplier<ConfirmationHandlerFactory>,
    @JvmField val viewModelProvider: Supplier<CheckoutViewModel>,
    @JvmField val rangeFactoryProvider: Supplier<CardAccountRangeRepositoryFactory>,
    @JvmField val stripeRepositoryProvider: Supplier<StripeRepository>,
)
