// Stand-in for emoji2's EmojiProcessor: only its EmojiProcessCallback, told of each emoji found in a text.
package androidx.emoji2.text

class EmojiProcessor {
    /** Told of each emoji found in a text; getResult() gives the result. */
    interface EmojiProcessCallback {
        fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean

        fun getResult(): Any?
    }
}
