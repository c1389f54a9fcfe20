// Stand-in for Compose Foundation's padding modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.ElementChain;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** The modifier with padding added; bits 1, 2, 4 and 8 of defaults make start, top, end or bottom 0. */
    public static Modifier n(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        float[] sides = {start, top, end, bottom};
        for (int side = 0; side < 4; side++) {
            if ((defaults & (1 << side)) != 0) {
                sides[side] = 0f;
            }
        }
        return modifier.then(new ElementChain(List.of(new Padding(sides[0], sides[1], sides[2], sides[3]))));
    }

    /** Padding on each side, in dp. */
    public record Padding(float start, float top, float end, float bottom) {
    }
}
