package x0;

import android.graphics.RectF;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class V_2 {
    private V_2() {
    }

    /** The layout's bounds in the root. */
    public static RectF e(LayoutCoordinates coordinates) {
        float left = coordinates.getX();
        float top = coordinates.getY();
        return new RectF(left, top, left + coordinates.getWidth(), top + coordinates.getHeight());
    }
}
