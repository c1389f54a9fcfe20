package app.ui.config

import java.io.Serializable

/** What the native link sheet is started with. */
class NativeLinkArgs(
    val configuration: Any?,
    val publishableKey: String,
    val stripeAccountId: String?,
    val enabledFlag: Boolean,
    val launchMode: Any?,
) : Serializable

class NativeLinkArgsMissingException(message: String) : IllegalArgumentException(message)

/** Gives the args' publishable key (index 0) or account id (else). */
class NativeLinkArgsSupplier(private val args: NativeLinkArgs, private val index: Int) {
    fun get(): String? = if (index == 0) args.publishableKey else args.stripeAccountId
}
