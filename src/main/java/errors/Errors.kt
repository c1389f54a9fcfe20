package errors

/** An error in the flow's steps that the flow expects. */
class ExpectedFlowError : Exception()

/** An error in what the user entered. */
class ExpectedInputError(message: String? = null) : Exception(message)

/** No web browser can open the page the flow needs. */
class WebBrowserUnavailableError : Exception()
