package app.cards

import app.cardrepo.CardRegion

/** The card form's settings, in the order the form takes them. */
class CardRange(vararg values: Any?) {
    @JvmField
    val values: List<Any?> = values.toList()
}

/** Whether a key is accepted by the region. */
class CardRegionMapper(@JvmField val region: CardRegion) {
    fun isAccepted(key: String): Boolean = region.accepted?.contains(key) ?: true
}

/** The card form's two switches. */
data class CardFilter(val first: Boolean, val second: Boolean)

/** The card search: its term, if any. */
data class CardSearchState(val term: String?)
