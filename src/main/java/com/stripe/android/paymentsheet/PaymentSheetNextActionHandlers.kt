package com.stripe.android.paymentsheet

/** The handlers of the payments' next actions. */
object PaymentSheetNextActionHandlers {
    private val handlers = LinkedHashMap<Any?, Any?>()

    fun get(): Map<Any?, Any?> = handlers
}
