/*
 * Builds the matrix that maps a view's local coordinates to window coordinates. mapPointsToRoot
 * climbs to the topmost View ancestor and then, level by level on the way back down, composes each
 * view's scroll, its position and its own transform. calculateMatrixToWindow resets the target and
 * starts that walk, using offsets as a scratch matrix and colors as a scratch int pair for the
 * window location. The list, two-int and three-int constructors instead fill the arrays from their
 * int and float arguments.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewMapper implements androidx.compose.ui.platform.CalculateMatrixToWindow {
    /**
     * When built from a matrix this is the scratch pair for getLocationInWindow; the other
     * constructors store their ints here.
     */
    public final int[] colors;
    public final float[] offsets;

    /**
     * Only this constructor sets up the arrays the matrix methods need: offsets is the given
     * buffer, reused as a scratch matrix at every step, so the target matrix must be a different
     * array.
     */
    public ViewMapper(float[] matrix) {
        this.offsets = matrix;
        this.colors = new int[2];
    }

    /**
     * offsetList must have at least as many elements as colorList, and a null element throws when
     * it is unboxed.
     */
    public ViewMapper(ArrayList colorList, ArrayList offsetList) {
        int size = colorList.size();
        this.colors = new int[size];
        this.offsets = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = (Integer) colorList.get(i);
            this.offsets[i] = (Float) offsetList.get(i);
        }
    }

    public ViewMapper(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.offsets = new float[]{0.0f, 1.0f};
    }

    public ViewMapper(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.offsets = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Resets matrix through Matrix.reset before accumulating, so earlier contents do not carry over.
     */
    @Override
    public void calculateMatrixToWindow(View view, float[] matrix) {
        androidx.compose.ui.graphics.Matrix.reset(matrix);
        mapPointsToRoot(view, matrix);
    }

    // Accumulates the transforms of the view and all its parents into the given matrix.
    public void mapPointsToRoot(View view, float[] matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursing first makes the ancestors' transforms fold into matrix before this view's
            // scroll and position are applied.
            mapPointsToRoot((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            float[] scrollMatrix = this.offsets;
            androidx.compose.ui.graphics.Matrix.reset(scrollMatrix);
            androidx.compose.ui.graphics.Matrix.translate(scrollMatrix, scrollX, scrollY);
            androidx.compose.ui.platform.AndroidComposeView_androidKt.preTransform(matrix, scrollMatrix);
            float left = view.getLeft();
            float top = view.getTop();
            float[] offsetMatrix = this.offsets;
            androidx.compose.ui.graphics.Matrix.reset(offsetMatrix);
            androidx.compose.ui.graphics.Matrix.translate(offsetMatrix, left, top);
            androidx.compose.ui.platform.AndroidComposeView_androidKt.preTransform(matrix, offsetMatrix);
        } else {
            // At the topmost View the window location takes the place of getLeft and getTop, which
            // anchors the whole chain to the window.
            int[] location = this.colors;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            float[] scrollMatrix = this.offsets;
            androidx.compose.ui.graphics.Matrix.reset(scrollMatrix);
            androidx.compose.ui.graphics.Matrix.translate(scrollMatrix, scrollX, scrollY);
            androidx.compose.ui.platform.AndroidComposeView_androidKt.preTransform(matrix, scrollMatrix);
            float windowX = location[0];
            float windowY = location[1];
            float[] offsetMatrix = this.offsets;
            androidx.compose.ui.graphics.Matrix.reset(offsetMatrix);
            androidx.compose.ui.graphics.Matrix.translate(offsetMatrix, windowX, windowY);
            androidx.compose.ui.platform.AndroidComposeView_androidKt.preTransform(matrix, offsetMatrix);
        }
        // The view's own matrix, covering rotation, scale and translation, is folded in only when
        // it is not the identity.
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            float[] transformMatrix = this.offsets;
            androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt.setFrom(viewMatrix, transformMatrix);
            androidx.compose.ui.platform.AndroidComposeView_androidKt.preTransform(matrix, transformMatrix);
        }
    }
}
