package app.maps

/** The map with no entries. */
object EmptyMap : Map<Any?, Any?> by emptyMap()
