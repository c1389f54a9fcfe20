package wallet

object WalletUtils {
    /** Names a wallet token's state, by the wallet's state numbers. */
    fun tokenStatus(tokenState: Int): String = when (tokenState) {
        1 -> "UNTOKENIZED"
        2 -> "PENDING"
        3 -> "NEEDS_IDENTITY_VERIFICATION"
        4 -> "SUSPENDED"
        5 -> "ACTIVE"
        6 -> "FELICA_PENDING_PROVISIONING"
        else -> "UNKNOWN"
    }
}
