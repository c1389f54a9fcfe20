package A0;

/**
 * Matrix arithmetic over 4x4 column-major matrices.
 */
public final class T_2 {
    /** Sets a to a times b, so that b applies to a point before a does. */
    public static void y(float[] a, float[] b) {
        float[] result = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[k * 4 + row] * b[col * 4 + k];
                }
                result[col * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, a, 0, 16);
    }
}
