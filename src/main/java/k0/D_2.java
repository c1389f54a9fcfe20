package k0;

import android.graphics.Matrix;

/**
 * Conversions from android.graphics types.
 */
public final class D_2 {
    /** Writes the 3x3 matrix into the 4x4 column-major matrix, leaving z unchanged. */
    public static void y(Matrix matrix, float[] m) {
        float[] v = new float[9];
        matrix.getValues(v);
        float[] result = {
                v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0.0f, v[Matrix.MPERSP_0],
                v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0.0f, v[Matrix.MPERSP_1],
                0.0f, 0.0f, 1.0f, 0.0f,
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0.0f, v[Matrix.MPERSP_2]};
        System.arraycopy(result, 0, m, 0, 16);
    }
}
