package p5

/** Handed in with a model; unused. */
class ConstructorMarker
