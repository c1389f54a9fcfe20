/*
 * Checks that ViewMapper builds a child view's matrix to window coordinates by combining the
 * child's scale with its layout offset less its scroll.
 */
package app.core

import android.widget.FrameLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewMapperTest {
    @Test
    fun mapsNestedViewToWindow() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val child = FrameLayout(context)
        root.addView(child)
        root.layout(0, 0, 200, 200)
        child.layout(10, 20, 110, 120)
        child.scrollTo(4, 6)
        // A pivot at the origin keeps the scaling from adding a translation of its own.
        child.pivotX = 0f
        child.pivotY = 0f
        child.scaleX = 2f
        child.scaleY = 2f
        // Filled with 7s, so the comparison proves that the call writes all sixteen entries, zeros
        // included.
        val matrix = FloatArray(16) { 7f }

        ViewMapper(FloatArray(16)).calculateMatrixToWindow(child, matrix)

        // scale by 2, then move by the position (10, 20) less the scroll (4, 6)
        val expected = floatArrayOf(2f, 0f, 0f, 0f, 0f, 2f, 0f, 0f, 0f, 0f, 1f, 0f, 6f, 14f, 0f, 1f)
        assertArrayEquals(expected, matrix, 0.0001f)
    }
}
