package app.consent

import app.compose.ComposableBlock
import app.consentui.ConsentContent
import kotlinx.coroutines.flow.MutableStateFlow
import rendering.Rendering

/** The consent pane's state: its content, the items shown and the last stamped message. */
class ConsentState(
    @JvmField val payload: () -> ConsentContent?,
    @JvmField val visibleItems: Set<*>,
    @JvmField val message: StampedMessage?,
) {
    companion object {
        /** The state with the message; bits 1 and 2 of defaults keep its payload and visible items, the unused third and fourth stay null. */
        @JvmStatic
        fun copy(state: ConsentState, payload: (() -> ConsentContent?)?, visibleItems: Set<*>?, third: Nothing?, fourth: Nothing?, message: StampedMessage?, defaults: Int) =
            ConsentState(if (defaults and 1 != 0) state.payload else payload!!, if (defaults and 2 != 0) state.visibleItems else visibleItems!!, message)
    }
}

/** The consent pane's view model. */
class ConsentViewModel(@JvmField val stateFlow: MutableStateFlow<ConsentState>)

/** The consent header: its items. */
class HeaderState(@JvmField val items: List<*>)

/** A message with the time (epoch milliseconds) it was stamped. */
data class StampedMessage(val message: String, val time: Long)

/** A lazy list's content-type function, chosen by kind over the list; 0 gives no content type. */
class IndexedBinder(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") list: List<*>)

/** What the consent pane shows in place of the header's items. */
object ConsentDefaults {
    @JvmField
    val fallbackContent = ComposableBlock(0, { _: Any?, _: Any?, _: Any? -> Rendering.show("ConsentDefaults.fallbackContent"); Unit }, false)
}
