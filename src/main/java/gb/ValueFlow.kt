@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package gb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A flow whose current value can be read. */
interface ValueFlow : StateFlow<Any?>

/** A value flow whose value can also be set. */
class MutableValueFlow(value: Any?) : ValueFlow, MutableStateFlow<Any?> by MutableStateFlow(value)
