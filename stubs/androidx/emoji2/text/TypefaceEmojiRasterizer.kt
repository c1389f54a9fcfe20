// Stand-in for emoji2's TypefaceEmojiRasterizer: draws one emoji; mCache holds its flags, bit 4 set when the font lacks a glyph for it.
package androidx.emoji2.text

/** Draws one emoji; mCache holds its flags, bit 4 set when the font lacks a glyph for it. */
class TypefaceEmojiRasterizer(@JvmField val mCache: Int)
