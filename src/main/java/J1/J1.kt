package J1

import android.text.Spannable

/** Told of each emoji found in a text; j() gives the result. */
interface o_2 {
    fun m(charSequence: CharSequence, start: Int, end: Int, rasterizer: w_2): Boolean

    fun j(): Any?
}

/** Draws one emoji; c holds its flags, bit 4 set when the font lacks a glyph for it. */
class w_2(@JvmField val c: Int)

/** A span that shows its emoji with rasterizer a. */
class x_2(@JvmField val a: w_2)

/** A text whose spans can be changed, handing on to text. */
class B_2(private val text: Spannable) : Spannable by text {
    override fun toString() = text.toString()
}
