package app.remoteconfig;

/**
 * Closed-form damped spring. Positions are measured relative to target, and time is given in
 * milliseconds.
 */
public final class SpringMotionSolver {
    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    public SpringMotionSolver() {
    }

    public final long computeState(long playTimeMillis, float rawPosition, float velocity) {
        double position;
        double velocity2;
        float start = rawPosition - this.target;
        // Milliseconds to seconds, e.g. 1500 becomes 1.5.
        double t = playTimeMillis / 1000.0d;
        float f = this.dampingRatio;
        double d = (double) f * f;
        double d2 = this.naturalFrequency;
        double d4 = -f * d2;
        // The damping ratio selects the solution: above 1 gives two real roots, exactly 1 gives a
        // repeated root, and below 1 gives an oscillating solution with frequency
        // naturalFrequency*sqrt(1-ζ²).
        if (f > 1.0f) {
            // Over-damped
            double sqrt = Math.sqrt(d - 1.0d) * d2;
            double d5 = d4 + sqrt;
            double d6 = d4 - sqrt;
            double d7 = start;
            double d8 = (d6 * d7 - velocity) / (d6 - d5);
            double d9 = d7 - d8;
            position = Math.exp(t * d5) * d8 + Math.exp(d6 * t) * d9;
            velocity2 = Math.exp(t * d5) * (d8 * d5) + Math.exp(d6 * t) * (d9 * d6);
        } else if (f == 1.0f) {
            // Critically damped
            double d7 = start;
            double d8 = d2 * d7 + velocity;
            double d9 = -d2 * t;
            double d10 = t * d8 + d7;
            position = Math.exp(d9) * d10;
            velocity2 = Math.exp(d9) * d8 + Math.exp(d9) * d10 * -this.naturalFrequency;
        } else {
            // Under-damped
            double d14 = Math.sqrt(1.0d - d) * d2;
            double d17 = start;
            double d18 = (-d4 * d17 + velocity) * (1.0d / d14);
            double d16 = d14 * t;
            double exp4 = Math.exp(t * d4);
            position = (Math.sin(d16) * d18 + Math.cos(d16) * d17) * exp4;
            velocity2 = (Math.cos(d16) * (d14 * d18) + Math.sin(d16) * (-d14 * d17)) * exp4 + d4 * position;
        }
        // Packs the position into the high 32 bits and the velocity into the low 32 bits
        return ((long) Float.floatToRawIntBits((float) (position + this.target)) << 32) | (Float.floatToRawIntBits((float) velocity2) & 4294967295L);
    }
}
