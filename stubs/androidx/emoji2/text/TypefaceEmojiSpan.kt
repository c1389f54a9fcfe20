// Stand-in for emoji2's TypefaceEmojiSpan: a span that shows its emoji with its rasterizer.
package androidx.emoji2.text

/** A span that shows its emoji with typefaceRasterizer. */
class TypefaceEmojiSpan(val typefaceRasterizer: TypefaceEmojiRasterizer)
