// Stand-in for Compose's rememberSaveable: the value is computed at once, nothing is saved.
package androidx.compose.runtime.saveable

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = init()
