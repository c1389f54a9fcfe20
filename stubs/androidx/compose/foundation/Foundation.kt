// Stand-in for Compose Foundation's opt-in marker and mutation priorities (lowest first).
package androidx.compose.foundation

annotation class ExperimentalFoundationApi

enum class MutatePriority { Default, UserInput, PreventUserInput }
