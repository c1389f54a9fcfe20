package exceptions

/** The error that the API returned, with the fields it carried beyond the usual ones. */
class StripeError(val extraFields: Map<String, Any?>? = null)

/** A request to the API failed with the given error. */
class ApiException(val stripeError: StripeError? = null) : Exception()
