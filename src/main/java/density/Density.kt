package density

import android.os.Build
import androidx.compose.runtime.mutableStateOf

/** Turns a text size in sp into dp. */
fun interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
}

/** Scales every size by the same factor. */
class LinearFontScaler(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
}

object FontScaleConverters {
    /** The platform's table converter for this scale (API 34 on), or null where none exists. */
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return null
        val table = android.content.res.FontScaleConverter.forScale(fontScale) ?: return null
        return FontScaleConverter { table.convertSpToDp(it) }
    }
}

object FontScaling {
    /** When true, text scales linearly even where a table exists. */
    @JvmField
    val linearScalingEnabled = mutableStateOf(false)
}

/** The screen's density, its font scale and the converter of text sizes. */
class ScaledDensity(val density: Float, val fontScale: Float, val converter: FontScaleConverter)
