// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: a text whose spans can be changed, handing on to text.
package androidx.emoji2.text

import android.text.Spannable

/** A text whose spans can be changed, handing on to text. */
class UnprecomputeTextOnModificationSpannable(private val text: Spannable) : Spannable by text {
    override fun toString() = text.toString()
}
