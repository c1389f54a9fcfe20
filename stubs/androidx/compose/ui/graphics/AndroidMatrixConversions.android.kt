// Stand-in for Compose UI's Matrix.setFrom(android.graphics.Matrix), on the matrix's 16 floats under a Java-callable name (Compose's is mangled).
package androidx.compose.ui.graphics

/** Writes the 3x3 matrix into the 4x4 column-major matrix, leaving z unchanged. */
fun setFrom(matrix: android.graphics.Matrix, m: FloatArray) {
    val v = FloatArray(9)
    matrix.getValues(v)
    val result = floatArrayOf(
        v[android.graphics.Matrix.MSCALE_X], v[android.graphics.Matrix.MSKEW_Y], 0.0f, v[android.graphics.Matrix.MPERSP_0],
        v[android.graphics.Matrix.MSKEW_X], v[android.graphics.Matrix.MSCALE_Y], 0.0f, v[android.graphics.Matrix.MPERSP_1],
        0.0f, 0.0f, 1.0f, 0.0f,
        v[android.graphics.Matrix.MTRANS_X], v[android.graphics.Matrix.MTRANS_Y], 0.0f, v[android.graphics.Matrix.MPERSP_2],
    )
    System.arraycopy(result, 0, m, 0, 16)
}
