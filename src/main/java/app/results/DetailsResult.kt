package app.results

/** The outcome of collecting details. */
class DetailsResult
