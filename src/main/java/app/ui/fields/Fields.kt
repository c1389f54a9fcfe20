package app.ui.fields

import app.ui.formfield.FormFieldEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class FieldIdentifier(val name: String) {
    companion object {
        @JvmField
        val Address = FieldIdentifier("address")
    }
}

interface IdentifierProvider {
    fun identifier(): FieldIdentifier
}

/** A section of a form; attached, it reads and writes the form's shared values. */
open class FormSection(private val identifier: FieldIdentifier) : IdentifierProvider {
    var values: MutableMap<FieldIdentifier, FormFieldEntry>? = null
        private set

    override fun identifier(): FieldIdentifier = identifier

    fun attach(values: MutableMap<FieldIdentifier, FormFieldEntry>) {
        this.values = values
    }
}

class AddressSection(identifier: FieldIdentifier, val display: Any?) : FormSection(identifier)

class DropdownSection(val content: Any?)

/** A section filled by places autocomplete, with the icon that opens it. */
class PlacesSection {
    val icon: StateFlow<AutocompleteIcon?> = MutableStateFlow(null)
}

class AutocompleteIcon(val icon: Int, val contentDescription: Int, val enabled: Boolean, val onClick: () -> Unit)

data class ErrorMessage(val message: Int, val formatArgs: List<Any?>?)

class OptionalFieldHolder(val required: Boolean)

class FormFieldSource(val identifier: FieldIdentifier)

class BooleanFieldHost(val identifier: FieldIdentifier)

/** A field that is complete at the spec's length. */
class LengthFieldHost(val identifier: FieldIdentifier, val spec: Spec) {
    class Spec(val length: Int)
}

/** Keeps the countries chosen, in order. */
class CountryTracker {
    val countries = ArrayList<String>()

    fun track(country: String) {
        countries.add(country)
    }
}

class CountryRepository(val tracker: CountryTracker)

class AddressFormController(val repository: CountryRepository)

/** The sections of each country, and those of a form without country. */
class FieldsByCountry(val map: Map<String, List<FormSection>>, val defaults: List<FormSection>?)

class AddressFormHolder(
    val controller: AddressFormController,
    val fieldsByCountry: FieldsByCountry,
    val addressType: Any?,
    val placesAvailability: Boolean,
    val fieldValues: MutableMap<FieldIdentifier, FormFieldEntry>,
)
