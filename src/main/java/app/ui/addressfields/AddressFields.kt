package app.ui.addressfields

enum class AddressField(val label: String) {
    Name("name"),
    Line1("line1"),
    Line2("line2"),
    City("city"),
    State("state"),
    PostalCode("postalCode"),
}

/** An address type whose countries can be filled in by places autocomplete. */
class PlacesAddressType(private val autocompleteCountries: Set<String>, private val onAutocomplete: () -> Unit) {
    fun supportsAutocomplete(country: String?, placesAvailable: Boolean): Boolean =
        placesAvailable && country in autocompleteCountries

    fun onAutocompleteClicked() = onAutocomplete()
}
