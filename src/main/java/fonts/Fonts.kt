package fonts

import android.graphics.Paint
import density.ScaledDensity

/** One Paint per thread. */
object PaintHolder {
    @JvmField
    val threadLocalPaint = ThreadLocal<Paint>()
}

/** A font variation axis and its value; a value in sp is turned into dp by the density. */
class VariationSetting(val axisName: String, val value: Float, val inSp: Boolean = false) {
    fun toVariationString(density: ScaledDensity): String =
        "'$axisName' ${if (inSp) density.converter.convertSpToDp(value) else value}"
}

class VariationSettings(val settings: List<VariationSetting>)
