package app.suggestions

/** The address suggestions, chosen by kind. */
class AddressSuggestions(@JvmField val kind: Int)
