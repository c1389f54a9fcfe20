package elements

/** The form fields, by what they hold. */
enum class FieldIdentifier { brand, brandChoice, expiryMonth, expiryYear }

/**
 * An icon shown in a field: its drawable, whether the field's tint colours it and its description.
 * defaults marks the arguments that the caller left at their defaults (the values given are those).
 */
class FieldIcon(val iconRes: Int, val isTintable: Boolean, val contentDescription: String?, defaults: Int)

/** A field's state: the value it holds now. */
class FieldState(private val value: Any?) {
    fun current(): Any? = value
}
