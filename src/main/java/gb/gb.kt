@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@file:JvmName("Flows")

package gb

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** A flow that always has a current value: a ValueFlow under its other name. */
interface g0_2 : ValueFlow

/** A state flow whose value can also be set. */
class i0_2(state: MutableStateFlow<Any?>) : g0_2, MutableStateFlow<Any?> by state

/** V_2.k's work: the first value of flow that predicate accepts, or Ha.a_2.COROUTINE_SUSPENDED until it comes. */
fun awaitFirst(flow: Flow<Any?>, predicate: L7.e_2, continuation: Ia.i_2): Any? {
    val first: suspend () -> Any? = { flow.first { predicate.invoke(it) } }
    val result = first.startCoroutineUninterceptedOrReturn(
        Continuation(EmptyCoroutineContext) { continuation.resumeWith(it.getOrThrow()) },
    )
    return if (result === COROUTINE_SUSPENDED) Ha.a_2.COROUTINE_SUSPENDED else result
}
