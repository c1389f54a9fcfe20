// Stand-in for Compose's rememberSaveable and SaveableStateHolder: outside a holder's provider the
// value is computed at once and nothing is saved; inside one, each value is saved under the
// provider's key and given back, in call order, when content with that key runs again.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable

fun <T : Any> rememberSaveable(init: () -> T): T {
    val slots = SavedSlots.running.lastOrNull() ?: return init()
    val value = slots.values.getOrNull(slots.next) ?: init().also { slots.values.add(it) }
    slots.next++
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Keeps the saved values of content by its key. */
interface SaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)
}

fun rememberSaveableStateHolder(): SaveableStateHolder = object : SaveableStateHolder {
    private val saved = HashMap<Any, MutableList<Any>>()

    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        SavedSlots.running.add(SavedSlots(saved.getOrPut(key) { ArrayList() }))
        try {
            content()
        } finally {
            SavedSlots.running.removeAt(SavedSlots.running.size - 1)
        }
    }
}

private class SavedSlots(val values: MutableList<Any>) {
    var next = 0

    companion object {
        val running = ArrayList<SavedSlots>()
    }
}
