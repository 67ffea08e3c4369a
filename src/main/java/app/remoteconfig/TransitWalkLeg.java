/*
 * Holds one non-ride stretch of a transit journey as final values and returns them unchanged
 * through the NavStepState accessors, so journey totals can sum walk and ride legs alike.
 */
package app.remoteconfig;

import java.util.List;

/** A walk (or another non-ride way) between two places of a transit journey, with its direction steps. */
public final class TransitWalkLeg implements NavStepState {
    public final TransitMode mode;
    public final List points;
    public final List steps;
    public final double distanceMeters;
    public final double durationSeconds;

    public TransitWalkLeg(TransitMode mode, List points, List steps, double distanceMeters, double durationSeconds) {
        this.mode = mode;
        // The points and steps lists are stored as passed in, not copied, so the caller's lists
        // are the ones read later.
        this.points = points;
        this.steps = steps;
        this.distanceMeters = distanceMeters;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public double durationSeconds() {
        return durationSeconds;
    }

    @Override
    public double distanceMeters() {
        return distanceMeters;
    }

    @Override
    public List points() {
        return points;
    }
}
