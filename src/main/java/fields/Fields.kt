/*
 * Holds a phone number field's state and the composables that show it. PhoneNumberController keeps
 * each property as a MutableStateFlow, which a caller turns into State values for
 * PhoneNumberTextField. That composable, like ToggleRow and CountryDropdown, hands plain values to
 * Rendering.show, then emits the country dropdown and the optional trailing icon.
 */
package fields

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.ImeAction
import dordevik.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import material.LocalPalette
import rendering.Rendering

/** A field's error: its message and the arguments the message is formatted with. */
class FieldError(val errorMessage: Int, val formatArgs: Array<Any>? = null)

/** Names a field of a form. */
data class IdentifierSpec(val value: String)

object IdentifierSpecFactory {
    /**
     * Wraps the string unchanged; since IdentifierSpec is a data class, specs with equal strings
     * are equal.
     */
    @JvmStatic
    fun generic(value: String): IdentifierSpec = IdentifierSpec(value)
}

/** The state of a phone number field. */
class PhoneNumberController(initialNumber: String = "") {
    val fieldValue = MutableStateFlow(initialNumber)
    val isComplete = MutableStateFlow(false)
    val error = MutableStateFlow<FieldError?>(null)
    /**
     * Holds a string resource id, not the text itself.
     */
    val label = MutableStateFlow(R.string.phone_number)
    val placeholder = MutableStateFlow("")

    /** How the number is shown; null shows it as typed. */
    val visualTransformation = MutableStateFlow<Any?>(null)

    /** The switch shown beside the field. */
    val toggle = MutableStateFlow(false)
}

class FieldColors(val indicator: Color)

@Composable
fun rememberFieldColors(isError: Boolean): FieldColors {
    /**
     * Read here because remember's lambda is not composable and cannot read a composition local.
     */
    val accent = LocalPalette.current.accent
    /**
     * Cached by isError alone: a fixed red when true, otherwise the accent read when isError last
     * changed.
     */
    return remember(isError) { FieldColors(if (isError) Color(0.8f, 0f, 0f) else accent) }
}

@Composable
fun ToggleRow(toggle: MutableStateFlow<Boolean>, enabled: Boolean, modifier: Modifier) {
    Rendering.show("ToggleRow", toggle.value, enabled, modifier.elements)
}

@Composable
fun CountryDropdown(@Suppress("UNUSED_PARAMETER") controller: PhoneNumberController, enabled: Boolean) {
    // Only enabled is passed on; the controller is not read.
    Rendering.show("CountryDropdown", enabled)
}

/** The phone number's text field; it holds the focus from the moment a focus interaction comes. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PhoneNumberTextField(
    controller: PhoneNumberController,
    modifier: Modifier,
    bringIntoViewRequester: BringIntoViewRequester,
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    hasFocus: MutableState<Boolean>,
    enabled: Boolean,
    countryDropdown: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)?,
    imeAction: ImeAction,
    focusManager: FocusManager,
    colors: FieldColors,
    fieldValue: State<String>,
    label: State<Int>,
    placeholder: State<String>,
    visualTransformation: State<Any?>,
) {
    // collect does not return on its own, so this coroutine keeps listening until coroutineScope
    // is cancelled; only Focus interactions touch hasFocus.
    coroutineScope.launch {
        interactionSource.interactions.collect { if (it is FocusInteraction.Focus) hasFocus.value = true }
    }
    Rendering.show(
        "PhoneNumberTextField", fieldValue.value, label.value, placeholder.value, enabled, imeAction,
        LocalLayoutDirection.current, colors.indicator, modifier.elements,
    )
    countryDropdown()
    // The dropdown and trailing icon come after the field; a null trailingIcon emits nothing.
    trailingIcon?.invoke()
}
