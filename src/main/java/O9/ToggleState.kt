/*
 * Wraps a Compose State whose value may be any object or null.
 */
package O9

import androidx.compose.runtime.State

class ToggleState(@JvmField val state: State<Any?>)
