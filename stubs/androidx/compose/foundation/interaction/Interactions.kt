// Stand-in for Compose Foundation's interactions: a source that hands each interaction to its collectors.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
}

class MutableInteractionSource {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    val interactions: Flow<Interaction>
        get() = flow

    suspend fun emit(interaction: Interaction) = flow.emit(interaction)
}
