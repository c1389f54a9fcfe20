package app.results

/** Where payment results are kept. */
class ResultStore
