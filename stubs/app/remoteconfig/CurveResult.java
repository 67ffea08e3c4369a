package app.remoteconfig;

/**
 * Stand-in for an invented name: animation's fling info (the initial velocity, whose sign is the
 * direction, the distance travelled and the duration in milliseconds), as {@link PhysicsCurve}
 * solves it.
 */
public final class CurveResult {
    public final float direction;
    public final float amplitude;
    public final long duration;

    public CurveResult(float direction, float amplitude, long duration) {
        this.direction = direction;
        this.amplitude = amplitude;
        this.duration = duration;
    }
}
