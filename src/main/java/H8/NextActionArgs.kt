package H8

/** What a payment's next action is launched with. */
data class PaymentNextActionArgs(val publishableKey: String, val accountId: String?, val clientSecret: String, val configuration: E8.NextActionConfiguration?, val flag: Boolean, val key: String?)

/** What a setup's next action is launched with. */
data class SetupNextActionArgs(val publishableKey: String, val accountId: String?, val clientSecret: String, val configuration: E8.NextActionConfiguration?, val flag: Boolean, val key: String?)
