package platform

import android.graphics.Paint
import android.os.Build
import androidx.compose.ui.platform.AbstractComposeView

object ApiVersion {
    /** The device's API level, or null where none is known. */
    @JvmField
    var sdkInt: Int? = Build.VERSION.SDK_INT.takeIf { it > 0 }
}

/** Disposes the composition of its view when a pooling container releases the view. */
class ComposeViewReleaseListener(val view: AbstractComposeView)

object PaintVariations {
    /** API 26 on. */
    @JvmStatic
    fun setFontVariationSettings(paint: Paint, settings: String): Boolean = paint.setFontVariationSettings(settings)
}
