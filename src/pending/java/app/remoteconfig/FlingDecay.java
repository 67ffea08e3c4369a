/*
 * Geometry helper for curved motion. The constructor turns two unit directions from startVelocity,
 * one toward startPosition and one toward the target, into a threshold distance. distanceAt maps a
 * distance onto a ramp from 0 to friction. computeCurve builds a four-point cubic from a start, a
 * target and an end.
 */
package app.remoteconfig;

public final class FlingDecay {
    public long currentVelocity;
    public final float density;
    public final long endDistance;
    public final long endPosition;
    public final float friction;
    public final long startDistance;
    public final long startPosition;
    public final long startVelocity;
    public final float threshold;

    public FlingDecay(long startPosition, long startVelocity, long target, Offset offset) {
        super();
        this.startPosition = startPosition;
        this.startVelocity = startVelocity;
        this.endPosition = target;
        this.startDistance = OffsetMath.normalize(OffsetMath.minus(startPosition, startVelocity));
        this.endDistance = OffsetMath.normalize(OffsetMath.minus(target, startVelocity));
        // density and friction are the x and y of the offset argument.
        this.density = offset.x;
        this.friction = offset.y;
        float cosine = OffsetMath.dot(this.startDistance, this.endDistance);
        float baseValue = MathUtils.baseValue;
        // sine of the angle between both directions
        float sine = (float)Math.sqrt(1f - cosine * cosine);
        // (1 + cos)/sin equals cot(θ/2). Perpendicular directions give threshold = density.
        // Parallel directions give sine near 0 and threshold 0, as does a cosine just above 1,
        // whose sqrt is NaN.
        this.threshold = sine > 0.001 ? (cosine + 1f) * this.density / sine : 0f;
        this.currentVelocity = PackedOffset.of(0f, 0f);
    }

    public static CubicCurve computeCurve(float density, float factor, long startV, long endV, long targetV, long extra, long motionStart, float dampening) {
        long startDelta = OffsetMath.normalize(OffsetMath.minus(endV, startV));
        long start = OffsetMath.plus(startV, OffsetMath.times(OffsetMath.times(startDelta, density), 1f + factor));
        long mid = OffsetMath.div(OffsetMath.plus(targetV, extra), 2f);
        long blended = PackedOffset.of(MathUtils.lerp(OffsetMath.getX(targetV), OffsetMath.getX(mid), factor), MathUtils.lerp(OffsetMath.getY(targetV), OffsetMath.getY(mid), factor));
        long end = OffsetMath.plus(motionStart, OffsetMath.times(MathUtils.vector(OffsetMath.getX(blended) - OffsetMath.getX(motionStart), OffsetMath.getY(blended) - OffsetMath.getY(motionStart)), dampening));
        long endDelta = OffsetMath.minus(end, motionStart);
        long perpendicular = PackedOffset.of(-OffsetMath.getY(endDelta), OffsetMath.getX(endDelta));
        // Two quarter turns make normal equal to -endDelta, so the line through end runs
        // perpendicular to endDelta, and the start direction is anchored at endV.
        long normal = PackedOffset.of(-OffsetMath.getY(perpendicular), OffsetMath.getX(perpendicular));
        float denominator = OffsetMath.dot(startDelta, normal);
        PackedOffset intersection;
        // intersection of the start direction with the line through the end point
        if(!(Math.abs(denominator) < 0.0001f)) {
            float numerator = OffsetMath.dot(OffsetMath.minus(end, endV), normal);
            // Skips the intersection when the step along startDelta would exceed 10000 times its
            // unit length.
            if(!(Math.abs(denominator) < Math.abs(numerator) * 0.0001f)) {
                long point = OffsetMath.plus(endV, OffsetMath.times(startDelta, numerator / denominator));
                intersection = new PackedOffset(point);
            }
            else {
                intersection = null;
            }
        }
        else {
            intersection = null;
        }

        if(intersection != null) {
            targetV = intersection.packedValue;
        }

        // The control point sits two thirds of the way from start to targetV: (0, 0) and (3, 6)
        // give (2, 4).
        long control = OffsetMath.div(OffsetMath.plus(start, OffsetMath.times(targetV, 2f)), 3f);
        float[] points = new float[]{OffsetMath.getX(start), OffsetMath.getY(start), OffsetMath.getX(control), OffsetMath.getY(control), OffsetMath.getX(targetV), OffsetMath.getY(targetV), OffsetMath.getX(end), OffsetMath.getY(end)};
        return new CubicCurve(points);
    }

    public final float distanceAt(float distance) {
        float max = this.maxDistance();
        float friction = this.friction;
        if(distance > max) {
            return friction;
        }

        float threshold = this.threshold;
        if(distance > threshold) {
            // Because maxDistance minus threshold equals friction*threshold, this reduces to
            // (distance - threshold)/threshold. Example: threshold 10 and friction 0.5 give max
            // 15, and distance 12.5 returns 0.25.
            return (distance - threshold) * friction / (this.maxDistance() - threshold);
        }

        // With threshold 0, maxDistance is also 0, so any positive distance returns friction.
        return 0f;
    }

    public final float maxDistance() {
        return (1f + this.friction) * this.threshold;
    }
}
