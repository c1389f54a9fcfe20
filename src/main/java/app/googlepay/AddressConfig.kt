package app.googlepay

/** How much of an address a wallet payment collects. */
enum class AddressFormat { Min }

/** A wallet payment's address settings. */
data class AddressConfig(val required: Boolean, val format: AddressFormat, val phoneNumberRequired: Boolean)
