// Stand-in for Jetpack Compose's snapshot flows: every state made by mutableStateOf counts its changes here.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Counts the changes of every state. */
internal val stateChanges = MutableStateFlow(0)

/** A flow of what block reads from states: its value now, then each new value after a state changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = stateChanges.map { block() }.distinctUntilChanged()
