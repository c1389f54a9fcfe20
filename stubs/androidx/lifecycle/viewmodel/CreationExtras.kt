// Stand-in for AndroidX Lifecycle's CreationExtras: the values a view model is created with, by key.
package androidx.lifecycle.viewmodel

open class CreationExtras(private val values: Map<Key<*>, Any?> = emptyMap()) {
    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = values[key] as T?
}
