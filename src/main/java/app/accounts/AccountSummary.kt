package app.accounts

/** A bank account as listed: its label. */
class AccountSummary(@JvmField val label: String)
