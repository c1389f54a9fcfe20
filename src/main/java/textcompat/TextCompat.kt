/*
 * Gathers one-line TextView and ICU number-format accessors into objects named by API level. Each
 * helper reads or writes a single platform property and adds no logic of its own, while the
 * callback wrapper forwards every call by Kotlin delegation.
 */
package textcompat

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.view.ActionMode
import android.widget.TextView
import java.util.Locale

/** A text view's selection callback, wrapped on API 26 and 27; every call goes to the wrapped callback. */
class ActionModeCallbackWrapper(val wrappedCallback: ActionMode.Callback, @Suppress("UNUSED_PARAMETER") textView: TextView) :
    ActionMode.Callback by wrappedCallback

object TextViewApi23 {
    fun getBreakStrategy(view: TextView): Int = view.breakStrategy

    fun getHyphenationFrequency(view: TextView): Int = view.hyphenationFrequency
}

object TextViewApi24 {
    fun getDecimalFormatSymbols(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}

object TextViewApi28 {
    fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
        view.firstBaselineToTopHeight = height
    }

    fun getTextMetricsParams(view: TextView): PrecomputedText.Params = view.textMetricsParams

    /**
     * The locale's ten digit strings, from zero through nine.
     */
    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
}
