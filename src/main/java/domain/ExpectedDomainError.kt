package domain

/** An error that the flow expects and handles. */
class ExpectedDomainError : Exception()
