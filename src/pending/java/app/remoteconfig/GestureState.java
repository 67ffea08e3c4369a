/*
 * Mutable holder for gesture tracking state. The constructor fills it with fixed starting values
 * and fresh matrices, path builders and path measures. Callers then read and write the public
 * fields directly.
 */
package app.remoteconfig;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class GestureState {
    public final float[] matrix;
    public final float[] inverseMatrix;
    public final PathBuilder pathX;
    public final PathBuilder pathY;
    public final PathBuilder pathZ;
    public final PathBuilder pathW;
    public final PathMeasureWrapper pathPoints;
    public final PathMeasureWrapper pathPointsAlt;
    public float startX;
    public float startY;
    public long startTime;
    public float zoom;
    public StrokeStyle initialRect;
    public StrokeStyle targetRect;
    public float lastX;
    public float lastY;
    public float scale;
    public float pivotX;
    public float pivotY;
    public boolean rotating;

    public GestureState() {
        // Start coordinates and zoom begin at -1 rather than 0.
        this.startX = -1.0f;
        this.startY = -1.0f;
        this.startTime = 9205357640488583168L;
        this.zoom = -1.0f;
        // Both rect fields start out pointing at the same StrokeStyle instance. Reassigning one
        // field later leaves the other untouched.
        StrokeStyle desired = new StrokeStyle(0.0f, 0.0f, 0, 0, null, 31);
        this.initialRect = desired;
        this.targetRect = desired;
        // The matrix and its inverse are separate arrays, so writing one does not change the
        // other.
        this.matrix = MatrixFactory.create();
        this.inverseMatrix = MatrixFactory.create();
        this.pathX = PathFactory.create();
        this.pathY = PathFactory.create();
        this.pathZ = PathFactory.create();
        this.pathW = PathFactory.create();
        this.pathPoints = BuildersKt.create();
        this.pathPointsAlt = BuildersKt.create();
    }
}
