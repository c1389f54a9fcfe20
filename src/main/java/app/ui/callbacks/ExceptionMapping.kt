package app.ui.callbacks

/** A failure of the payment flows. */
class PaymentException(cause: Throwable) : Exception(cause.message, cause)

object ExceptionMapping {
    /** The error as a payment failure. */
    @JvmStatic
    fun toStripeException(error: Throwable): PaymentException = error as? PaymentException ?: PaymentException(error)
}
