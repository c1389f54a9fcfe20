// Stand-in for Jetpack Compose's runtime without its compiler plugin: composable functions run as
// plain calls, remembered values are computed at once, and nothing is drawn.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** A state that tells snapshot flows when it changes. */
private class HeldState<T>(initial: T) : MutableState<T> {
    override var value: T = initial
        set(value) {
            field = value
            stateChanges.value++
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = HeldState(value)

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

/** A value that the nearest enclosing CompositionLocalProvider gives, else its default. */
open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    internal val provided = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = if (provided.isEmpty()) defaultFactory() else provided.last() as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** Sets each local's current value while content runs. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    values.forEach { it.local.provided.add(it.value) }
    try {
        content()
    } finally {
        values.forEach { it.local.provided.removeAt(it.local.provided.size - 1) }
    }
}

/** Starts the effect at once on an unconfined scope. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.Unconfined).launch(block = block)
}

fun rememberCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Unconfined)

/** The scope a produceState producer runs in: the state it sets, and the work's scope. */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

/** A state that the producer sets, started at once on an unconfined scope. */
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = mutableStateOf(initialValue)
    CoroutineScope(Dispatchers.Unconfined).launch {
        object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by this {}.producer()
    }
    return state
}
