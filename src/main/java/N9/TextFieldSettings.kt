package N9

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A text field's settings, input filter and validation. */
interface TextFieldSettings {
    /** The label's string resource. */
    fun getLabel(): Int?

    fun getFlagFlow(): MutableStateFlow<Any?>

    fun getVisualTransformation(): VisualTransformation

    /** The placeholder. */
    fun getPlaceholder(): String

    fun fromRawValue(rawValue: String): String

    /** Compose's KeyboardCapitalization, as its Int value. */
    fun getCapitalization(): Int

    fun getLayoutDirection(): LayoutDirection?

    fun getValueFlow(): StateFlow<Any?>

    fun fromDisplayName(displayName: String): String

    /** Compose's KeyboardType, as its Int value. */
    fun getKeyboardType(): Int

    /** Keeps what the field accepts of what the user typed. */
    fun filter(userTyped: String): String

    fun validate(input: String): InputState
}

/** The state of a field's input. */
interface InputState

/** Nothing entered. */
class BlankInput private constructor() : InputState {
    companion object {
        @JvmField
        val INSTANCE = BlankInput()
    }
}

/** Not valid; errorMessage is a string resource. */
data class InvalidInput(@JvmField val errorMessage: Int) : InputState

/** Valid. */
class ValidInput private constructor() : InputState {
    companion object {
        @JvmField
        val INSTANCE = ValidInput()
    }
}
