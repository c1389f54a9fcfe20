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
    @Suppress("UNUSED_PARAMETER") configuration: ConfigurationHolder,
    @Suppress("UNUSED_PARAMETER") initialState: InitialState,
    @Suppress("UNUSED_PARAMETER") repositoryHolder: RepositoryHolder,
    @JvmField val coordinator: ConfirmationCoordinator,
    @Suppress("UNUSED_PARAMETER") stripeRepository: StripeRepository,
    @JvmField val cardRepository: CardRepository,
    @Suppress("UNUSED_PARAMETER") callback: ValueCallback,
)
