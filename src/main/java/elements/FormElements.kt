package elements

import dordevik.app.R
import fields.IdentifierSpec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A field of a form, known by its identifier. */
open class FormElement(val identifier: IdentifierSpec)

class NameElement : FormElement(IdentifierSpec("billing_details[name]"))

class EmailElement : FormElement(IdentifierSpec("billing_details[email]"))

class PhoneElement : FormElement(IdentifierSpec("billing_details[phone]"))

/** The address fields; fieldsMask has a bit for each line shown, hideCountry leaves the country out. */
class AddressElement(val countries: Set<String>?, val values: Map<IdentifierSpec, String?>?, val hideCountry: Boolean, val fieldsMask: Int) :
    FormElement(IdentifierSpec("billing_details[address]"))

/** A mandate's text, from a string resource. */
class MandateTextElement(val stringResId: Int, identifier: IdentifierSpec) : FormElement(identifier)

/** The fields a form may hold in place of its own, in their declared order. */
enum class PlaceholderField { Name, Email, Phone, BillingAddress, BillingAddressWithoutCountry, SepaMandate }

/** Whether the payment method is saved as the default one. */
class SetAsDefaultPaymentMethodController {
    val isChecked = MutableStateFlow(false)
    val label = MutableStateFlow(R.string.set_as_default_payment_method)

    fun onValueChange(checked: Boolean) {
        isChecked.value = checked
    }
}

class SetAsDefaultPaymentMethodElement(val controller: SetAsDefaultPaymentMethodController, val shouldShow: StateFlow<Boolean>)

/** The params an error event carries. */
fun errorEventParams(extraMessage: String, error: Throwable): Map<String, String?> = mapOf(
    "error" to extraMessage,
    "error_type" to error.javaClass.simpleName,
    "error_message" to error.message,
)
