// Stand-in for AndroidX Lifecycle's SavedStateHandle and createSavedStateHandle: a view model's saved values by key,
// made from the default arguments that the creation extras carry.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = HashMap(initialState)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?
}

@JvmField
val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = object : CreationExtras.Key<Bundle> {}

@Suppress("DEPRECATION")
fun CreationExtras.createSavedStateHandle(): SavedStateHandle {
    val arguments = this[DEFAULT_ARGS_KEY] ?: return SavedStateHandle()
    return SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) })
}
