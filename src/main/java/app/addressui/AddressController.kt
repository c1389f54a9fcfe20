package app.addressui

import app.address.AddressResult
import app.compose.ComposableBlock

/** Collects an address; result is the one it ended with. */
class AddressController {
    @JvmField
    var result: AddressResult? = null
}

/** A lazy list item chosen by kind: 1 shows the block. */
class TextBlock(@JvmField val block: ComposableBlock, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        1 -> block.invoke(receiver, composer, changed)
        else -> error("No text block $kind")
    }
}
