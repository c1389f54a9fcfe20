// Stand-in for Compose UI's Modifier: it keeps the elements applied to it, in order.
package androidx.compose.ui

interface Modifier {
    val elements: List<Any?>
        get() = emptyList()

    infix fun then(other: Modifier): Modifier = ElementChain(elements + other.elements)

    companion object : Modifier
}

/** A modifier made of the given elements. */
class ElementChain(override val elements: List<Any?>) : Modifier
