package app.cardrepo

import app.cards.CardRange
import app.cardranges.CardAccountRangeRepositoryFactory
import app.checkout.ConfirmationParams
import app.suggestions.AddressSuggestions
import kotlinx.coroutines.CoroutineScope

/** The keys (regions) accepted: all of them when accepted is null. */
class CardRegion(@JvmField val accepted: Set<String>?) {
    companion object {
        /** Accepts every key. */
        @JvmField
        val INSTANCE = CardRegion(null)
    }
}

/** A card network; the default is Unknown. */
enum class CardNetwork { Unknown }

/** Looks card data up for the card form. */
class CardRepositoryImpl

/** The card form's data: of what it is made with, it keeps only the card range. */
class CardRepository(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") repository: CardRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") rangeRepositoryFactory: CardAccountRangeRepositoryFactory,
    @JvmField val cardRange: CardRange,
    @Suppress("UNUSED_PARAMETER") addressSuggestions: AddressSuggestions,
    @Suppress("UNUSED_PARAMETER") confirmationParams: ConfirmationParams,
    @Suppress("UNUSED_PARAMETER") options: Any?,
)
