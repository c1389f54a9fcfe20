// Stand-in for Compose UI's CalculateMatrixToWindow and AndroidComposeView's Matrix.preTransform, on a matrix's 16 floats under Java-callable names (Compose's are mangled).
package androidx.compose.ui.platform

import android.view.View

/** Computes the matrix that maps a view's coordinates to its window's. */
interface CalculateMatrixToWindow {
    fun calculateMatrixToWindow(view: View, matrix: FloatArray)
}

/** Sets matrix to matrix times other, over 4x4 column-major matrices, so that other applies to a point before matrix does. */
fun preTransform(matrix: FloatArray, other: FloatArray) {
    val result = FloatArray(16)
    for (col in 0 until 4) {
        for (row in 0 until 4) {
            var sum = 0.0f
            for (k in 0 until 4) {
                sum += matrix[k * 4 + row] * other[col * 4 + k]
            }
            result[col * 4 + row] = sum
        }
    }
    System.arraycopy(result, 0, matrix, 0, 16)
}
