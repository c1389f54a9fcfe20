package app.text

/** A text's links: each covers the characters from start up to end and carries a tag and an item. */
class LayoutCache(@JvmField val links: List<LayoutLink>) {
    /** The links that cover a character from start to end, in order. */
    fun getLinks(start: Int, end: Int): List<LayoutLink> = links.filter { it.start <= end && start < it.end }

    /** The links with the tag that cover a character from start to end, in order. */
    fun getTaggedLinks(tag: String, start: Int, end: Int): List<LayoutLink> = getLinks(start, end).filter { it.tag == tag }
}

/** A link over the characters from start up to end. */
class LayoutLink(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String)

/** The layout of a line of text whose characters are each characterWidth wide. */
class TextLayoutResult(@JvmField val text: String, @JvmField val characterWidth: Float) {
    /** The offset of the character under the position (x in the high 32 bits, y in the low). */
    fun getOffsetForPosition(position: Long): Int =
        (Float.fromBits((position ushr 32).toInt()) / characterWidth).toInt().coerceIn(0, text.length)
}
