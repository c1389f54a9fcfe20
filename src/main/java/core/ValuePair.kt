package core

/** Two values kept together. */
typealias ValuePair<A, B> = Pair<A, B>
