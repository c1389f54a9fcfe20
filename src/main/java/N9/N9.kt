package N9

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A text field's settings, input filter and validation. */
interface r1_2 {
    /** The label's string resource. */
    fun a(): Int?

    fun b(): MutableStateFlow<Any?>

    fun c(): VisualTransformation

    /** The placeholder. */
    fun d(): String

    fun e(rawValue: String): String

    fun f(): Int

    fun getLayoutDirection(): LayoutDirection?

    fun h(): StateFlow<Any?>

    fun l(displayName: String): String

    fun r(): Int

    /** Keeps what the field accepts of what the user typed. */
    fun s(userTyped: String): String

    fun t(input: String): y1_2
}

/** The state of a field's input. */
interface y1_2

/** Nothing entered. */
class z1_2 private constructor() : y1_2 {
    companion object {
        @JvmField
        val c = z1_2()
    }
}

/** Not valid; errorMessage is a string resource. */
data class A1_2(@JvmField val errorMessage: Int) : y1_2

/** Valid. */
class D1_2 private constructor() : y1_2 {
    companion object {
        @JvmField
        val a = D1_2()
    }
}
