package D4

/** Handed in with a context provider; unused. */
class ConstructorMarker
