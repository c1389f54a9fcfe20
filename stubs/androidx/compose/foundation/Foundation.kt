// Stand-in for Compose Foundation's opt-in marker and mutation priority.
package androidx.compose.foundation

annotation class ExperimentalFoundationApi

enum class MutatePriority { Default }
