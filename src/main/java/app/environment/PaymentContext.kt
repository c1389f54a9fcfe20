package app.environment

import android.content.Context
import app.data.StripeRepository
import app.googlepay.AddressConfig
import app.results.ResultStore

/** The environment that payments run against. */
enum class EnvironmentConfig { Test }

/** What a wallet payment needs: where it runs, its address settings, its two switches and its stores. */
class PaymentContext(
    @JvmField val context: Context,
    @JvmField val environment: EnvironmentConfig,
    @JvmField val addressConfig: AddressConfig,
    @JvmField val existingPaymentMethodRequired: Boolean,
    @JvmField val allowCreditCards: Boolean,
    @Suppress("UNUSED_PARAMETER") resultStore: ResultStore,
    @Suppress("UNUSED_PARAMETER") stripeRepository: StripeRepository,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
