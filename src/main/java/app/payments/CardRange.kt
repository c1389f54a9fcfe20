package app.payments

/** The card details of the payment [intent]. */
class CardRange(@JvmField val intent: Any?)
