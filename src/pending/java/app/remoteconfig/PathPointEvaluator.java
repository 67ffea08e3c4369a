/*
 * Animates a point along keyframe paths: for a progress value it finds the point that fraction of
 * the way along the keyframe's path. A value callback, if set, may override the result, and
 * keyframes without a path yield their start value. The path measure is reloaded only when the
 * keyframe changes. One shared PointF is overwritten and returned on every path-based call, so
 * callers must copy it if they keep it.
 */
package app.remoteconfig;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointEvaluator extends KeyframeAnimation {
    public final PointF currentPoint = new PointF();
    public final float[] posBuffer = new float[2];
    public final float[] tanBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe lastSegment;

    public PathPointEvaluator(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float progress) {
        Path path = ((PathKeyframe) keyframe).path;
        ValueCallback valueCallback = this.valueCallback;
        // The callback is asked only for keyframes that have an end frame, and a null answer falls
        // through to the path computation.
        if (valueCallback != null && keyframe.endFrame != null) {
            PointF callbackValue = (PointF) valueCallback.evaluate(keyframe.startFrame, keyframe.endFrame, (PointF) keyframe.startValue,
                    (PointF) keyframe.endValue, getKeyframeProgress(), progress, this.progress);
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        // Reloading the measure is skipped while the same keyframe repeats, which keeps the work
        // per frame low.
        if (lastSegment != keyframe) {
            pathMeasure.setPath(path, false);
            lastSegment = (PathKeyframe) keyframe;
        }
        float length = pathMeasure.getLength();
        // For example, progress 0.25 on a path of length 200 gives distance 50.
        float distance = progress * length;
        float[] pos = posBuffer;
        float[] tan = tanBuffer;
        pathMeasure.getPosTan(distance, pos, tan);
        PointF point = currentPoint;
        point.set(pos[0], pos[1]);
        // Extrapolate along the tangent when the distance falls outside the path
        if (distance < 0.0f) {
            // A negative distance moves the point backward from the start along the start tangent.
            point.offset(tan[0] * distance, distance * tan[1]);
        } else if (distance > length) {
            // getPosTan pins the position to the path end. With length 100 and progress 1.2, the
            // overshoot of 20 is added along the end tangent.
            float overshoot = distance - length;
            point.offset(tan[0] * overshoot, overshoot * tan[1]);
        }
        return point;
    }
}
