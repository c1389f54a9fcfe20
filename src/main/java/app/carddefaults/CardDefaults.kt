package app.carddefaults

import app.cardrepo.CardNetwork
import app.collections.EmptyList

/** What a card form starts from. */
object CardDefaults {
    @JvmField
    val defaultNetwork = CardNetwork.Unknown

    @JvmField
    val defaultNetworks = EmptyList
}
