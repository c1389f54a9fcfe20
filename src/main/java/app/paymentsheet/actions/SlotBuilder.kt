package app.paymentsheet.actions

import rendering.Rendering

/**
 * The content of a composable slot, chosen by [index], over [captured]. It is invoked with the
 * slot's receiver, the composer and the change flags.
 */
class SlotBuilder(private val index: Int, private val captured: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? = when (index) {
        // The slot's content is the block.
        1 -> (captured as () -> Any?)()
        // The consent pane's icon, then its header, for the captured content and header state.
        3 -> Rendering.show("SlotBuilder.consentIcon", captured)
        4 -> Rendering.show("SlotBuilder.consentHeader", captured)
        else -> error("No slot $index")
    }
}
