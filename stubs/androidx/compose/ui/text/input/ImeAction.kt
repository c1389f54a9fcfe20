// Stand-in for Compose UI's ImeAction: the action the keyboard offers.
package androidx.compose.ui.text.input

enum class ImeAction { Next, Done }
