package W1

/** A route argument, by name. */
class NamedArgument(@JvmField val name: String)
