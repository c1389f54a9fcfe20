package A0;

import android.view.View;

/**
 * Computes the matrix that maps a view's coordinates to its window's.
 */
public interface r0_2 {
    void a(View view, float[] matrix);
}
