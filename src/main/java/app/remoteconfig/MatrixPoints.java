/*
 * Keeps two reusable two-float points and a Matrix. The no-argument constructor and reset both
 * leave srcPoints at (0, 0) and dstPoints at (1, 0). The copying constructor takes the first two
 * values of each argument.
 */
package app.remoteconfig;

import android.graphics.Matrix;

import java.util.Arrays;

/**
 * Two two-element point buffers and a {@link Matrix}; {@link #reset()} clears them and sets
 * {@link #dstPoints} back to (1, 0).
 */
public final class MatrixPoints {
    public final float[] srcPoints = new float[2];
    public final float[] dstPoints = new float[2];
    public final Matrix matrix;

    public MatrixPoints(float[] srcPoints, float[] dstPoints) {
        // Both arrays must hold at least two values or arraycopy throws.
        System.arraycopy(srcPoints, 0, this.srcPoints, 0, 2);
        System.arraycopy(dstPoints, 0, this.dstPoints, 0, 2);
        this.matrix = new Matrix();
    }

    public MatrixPoints() {
        this.dstPoints[0] = 1.0f;
        this.matrix = new Matrix();
    }

    public final void reset() {
        Arrays.fill(srcPoints, 0.0F);
        Arrays.fill(dstPoints, 0.0F);
        dstPoints[0] = 1.0f;
        matrix.reset();
    }

    /**
     * Only the second coordinate changes: with sx 2, dstPoints (1, 3) becomes (1, 6).
     */
    public final void scale(float sx) {
        srcPoints[0] *= 1.0f;
        srcPoints[1] *= sx;
        dstPoints[0] *= 1.0f;
        dstPoints[1] *= sx;
    }

    /**
     * Shifts only the source point's x; dstPoints is left untouched.
     */
    public final void translateX(float tx) {
        srcPoints[0] += tx;
        srcPoints[1] += 0.0f;
    }
}
