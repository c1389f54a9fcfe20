package app.data

/** The payments API. */
class StripeRepository
