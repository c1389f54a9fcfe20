package H8

/** What a payment's next action is launched with. */
data class c_2(val publishableKey: String, val accountId: String?, val clientSecret: String, val configuration: E8.e_2?, val flag: Boolean, val key: String?)

/** What a setup's next action is launched with. */
data class d_2(val publishableKey: String, val accountId: String?, val clientSecret: String, val configuration: E8.e_2?, val flag: Boolean, val key: String?)
