package app.confirmationui

import app.cardrepo.CardRepository
import app.checkout.ConfigurationHolder
import app.coordination.ConfirmationCoordinator
import app.customer.RepositoryHolder
import app.data.StripeRepository
import app.functions.ValueCallback
import app.initial.InitialState

/** The confirmation screen's view model. */
class ConfirmationViewModel(
    @JvmField val configuration: ConfigurationHolder,
    @JvmField val initialState: InitialState,
    @JvmField val repositoryHolder: RepositoryHolder,
    @JvmField val coordinator: ConfirmationCoordinator,
    @JvmField val stripeRepository: StripeRepository,
    @JvmField val cardRepository: CardRepository,
    @JvmField val callback: ValueCallback,
)
