/*
 * Turns a keyframe whose start and end values are points into an android Path. The path is a cubic
 * curve through the source keyframe's control points, or a straight line when those are missing or
 * zero. The constructor copies the source's timing and interpolators and builds the path once;
 * call updatePath to rebuild it.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

/** Extends {@link AnimKeyframe} with a cached Bézier path. */
public final class BezierSegment extends AnimKeyframe {
    /**
     * The keyframe this segment was copied from. Each updatePath call reads its pathCp1 and
     * pathCp2 again, so changes to them show up on the next rebuild.
     */
    public final AnimKeyframe source;
    public Path path;

    public BezierSegment(AnimComposition composition, AnimKeyframe source) {
        super(composition, (PointF) source.startValue, (PointF) source.endValue, source.interpolator,
                source.xInterpolator, source.yInterpolator, source.startFrame, source.endFrame);
        this.source = source;
        updatePath();
    }

    /**
     * Leaves path unchanged when either value is null or the start point equals the end point, so
     * a degenerate segment keeps its earlier path, if it has one.
     */
    public final void updatePath() {
        boolean isLoop = (this.endValue != null && this.startValue != null &&
                ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y));
        if (this.startValue != null && this.endValue != null && !isLoop) {
            PointF start = (PointF) this.startValue;
            PointF end = (PointF) this.endValue;
            PointF cp1 = this.source.pathCp1;
            PointF cp2 = this.source.pathCp2;
            Matrix matrix = DrawUtils.sharedMatrix;
            Path segmentPath = new Path();
            segmentPath.moveTo(start.x, start.y);
            // Curve only when control points exist and are not both zero-length
            if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                // Control points are offsets, cp1 from the start and cp2 from the end. For
                // example, start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give cubicTo(2,3,
                // 8,3, 10,0).
                segmentPath.cubicTo(start.x + cp1.x, start.y + cp1.y, end.x + cp2.x, end.y + cp2.y, end.x, end.y);
            } else {
                segmentPath.lineTo(end.x, end.y);
            }
            this.path = segmentPath;
        }
    }
}
