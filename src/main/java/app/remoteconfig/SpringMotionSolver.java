/*
 * Evaluates a damped spring moving toward target at a given play time. It uses naturalFrequency
 * and dampingRatio to choose the over-damped, critically damped or under-damped closed-form
 * solution. Position and velocity are returned together as two float bit patterns packed into one
 * long.
 */
package app.remoteconfig;

public final class SpringMotionSolver {
    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    public SpringMotionSolver() {
    }

    public final long computeState(long playTimeMillis, float rawPosition, float velocity) {
        double position;
        double newVelocity;
        // Solves relative to target and adds it back at the end, so the spring settles at 0
        // offset.
        float start = rawPosition - this.target;
        // Milliseconds to seconds, e.g. 500 gives 0.5, so naturalFrequency is taken per second.
        double t = playTimeMillis / 1000.0d;
        float ratio = this.dampingRatio;
        double ratioSquared = (double) ratio * ratio;
        double omega = this.naturalFrequency;
        double decayRate = -ratio * omega;
        // The two real roots are -ζω ± ω√(ζ²−1); the coefficients are chosen so that position at
        // t=0 equals start and velocity equals the given velocity.
        if (ratio > 1.0f) {
            // Over-damped
            double rootSpread = Math.sqrt(ratioSquared - 1.0d) * omega;
            double upperRoot = decayRate + rootSpread;
            double lowerRoot = decayRate - rootSpread;
            double initial = start;
            double upperCoefficient = (lowerRoot * initial - velocity) / (lowerRoot - upperRoot);
            double lowerCoefficient = initial - upperCoefficient;
            position = Math.exp(t * upperRoot) * upperCoefficient + Math.exp(lowerRoot * t) * lowerCoefficient;
            newVelocity = Math.exp(t * upperRoot) * (upperCoefficient * upperRoot) + Math.exp(lowerRoot * t) * (lowerCoefficient * lowerRoot);
        } else if (ratio == 1.0f) {
            // Critically damped
            double initial = start;
            // Position is (x0 + slope·t)·e^(−ωt) with slope = ω·x0 + v0, which makes the initial
            // velocity v0.
            double slope = omega * initial + velocity;
            double exponent = -omega * t;
            double linearPart = t * slope + initial;
            position = Math.exp(exponent) * linearPart;
            newVelocity = Math.exp(exponent) * slope + Math.exp(exponent) * linearPart * -this.naturalFrequency;
        } else {
            // Under-damped
            double dampedOmega = Math.sqrt(1.0d - ratioSquared) * omega;
            double initial = start;
            // With dampingRatio 0, decayRate is 0 and dampedOmega is ω, giving the undamped x0·cos
            // ωt + (v0/ω)·sin ωt.
            double sineCoefficient = (-decayRate * initial + velocity) * (1.0d / dampedOmega);
            double angle = dampedOmega * t;
            double envelope = Math.exp(t * decayRate);
            position = (Math.sin(angle) * sineCoefficient + Math.cos(angle) * initial) * envelope;
            newVelocity = (Math.cos(angle) * (dampedOmega * sineCoefficient) + Math.sin(angle) * (-dampedOmega * initial)) * envelope + decayRate * position;
        }
        // Packs the position into the high 32 bits and the velocity into the low 32 bits
        return ((long) Float.floatToRawIntBits((float) (position + this.target)) << 32) | (Float.floatToRawIntBits((float) newVelocity) & 4294967295L);
    }
}
