// Stand-in for Compose UI's Matrix: a 4x4 matrix kept column by column in 16 floats; reset and translate are Java-callable names for reset-impl and translate-impl.
package androidx.compose.ui.graphics;

public final class Matrix {
    /** Resets the matrix to the identity. */
    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    /** Translates the matrix by x and y. */
    public static void translate(float[] m, float x, float y) {
        for (int row = 0; row < 4; row++) {
            m[12 + row] += m[row] * x + m[4 + row] * y;
        }
    }
}
