package k0;

/**
 * Operations on a 4x4 matrix kept column by column in 16 floats.
 */
public final class z_2 {
    /** Resets the matrix to the identity. */
    public static void d(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    /** Translates the matrix by x and y. */
    public static void f(float[] m, float x, float y) {
        for (int row = 0; row < 4; row++) {
            m[12 + row] += m[row] * x + m[4 + row] * y;
        }
    }
}
