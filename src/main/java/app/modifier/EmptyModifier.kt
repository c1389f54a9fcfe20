package app.modifier

import androidx.compose.ui.Modifier

/** The modifier with no elements. */
object EmptyModifier : Modifier
