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

/** The card form's data: where it runs and what it starts from. */
class CardRepository(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: CardRepositoryImpl,
    @JvmField val rangeRepositoryFactory: CardAccountRangeRepositoryFactory,
    @JvmField val cardRange: CardRange,
    @JvmField val addressSuggestions: AddressSuggestions,
    @JvmField val confirmationParams: ConfirmationParams,
    @JvmField val options: Any?,
)
