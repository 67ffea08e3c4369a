package app.remoteconfig;

import androidx.compose.animation.AndroidFlingSpline;

/**
 * Stand-in for an invented name: the state of animation's internal fling calculator (the platform
 * scroll friction and the physical coefficient) that TaggedDelegate2's spline-based decay role
 * reads; the deceleration itself comes from animation's {@link AndroidFlingSpline}.
 */
public final class PhysicsCurve {
    public float baseValue;
    public float coefficient;

    /** The log of the spline deceleration for an initial velocity. */
    public double evaluateLog(float velocity) {
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, baseValue * coefficient);
    }

    /** The fling for an initial velocity: its distance and its duration in milliseconds. */
    public CurveResult solve(float velocity) {
        double log = evaluateLog(velocity);
        double decelMinusOne = PhysicsConstants.SCALE - 1.0;
        float distance = (float) (baseValue * coefficient * Math.exp(PhysicsConstants.SCALE / decelMinusOne * log));
        long duration = (long) (1000.0 * Math.exp(log / decelMinusOne));
        return new CurveResult(velocity, distance, duration);
    }
}
