/*
 * Pairs two strings as one value, and wraps such a pair.
 */
package app.keys

/**
 * Two pairs are equal only when both strings match in order.
 */
data class StringPair(val first: String, val second: String)

/** Gives [pair]. */
data class StringPairSource(val pair: StringPair)
