package D4

/** Handed in to tell a constructor apart from others of the same types; unused. */
class ConstructorMarker
