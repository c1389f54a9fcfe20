package E2

import android.graphics.Bitmap

/** A key that goes back to its pool through a() once no map holds it. */
fun interface i_2 {
    fun a()
}

/** An entry of a circular list: key a, values b, next c, previous d; a new entry links to itself. */
class d_2(@JvmField val a: i_2?) {
    @JvmField
    var b: ArrayList<Any?>? = null

    @JvmField
    var c: d_2 = this

    @JvmField
    var d: d_2 = this
}

/** Keeps bitmaps given back for reuse. */
class b_2 {
    @JvmField
    val a = ArrayList<Bitmap>()

    fun g(bitmap: Bitmap) {
        a.add(bitmap)
    }
}
