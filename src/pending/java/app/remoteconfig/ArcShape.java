/*
 * Path segment that appends an arc, bounded by a fixed rectangle, to a Path in an unrotated frame,
 * then rotates the path back.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathSegment {
    /**
     * One rectangle shared by all instances; its bounds are set just before each use.
     */
    public static final RectF scratchRect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix shadowRotation, Path output) {
        // The inherited matrix is scratch space for the inverse rotation. The path is moved into
        // the unrotated frame, the arc is added there with forceMoveTo false so it joins the
        // current point, and the path is then rotated back.
        Matrix inverse = this.matrix;
        shadowRotation.invert(inverse);
        output.transform(inverse);
        scratchRect.set(left, top, right, bottom);
        output.arcTo(scratchRect, startAngle, sweepAngle, false);
        output.transform(shadowRotation);
    }
}
