package app.remoteconfig;

import java.util.List;

/** A walk between two places of a transit journey. */
public final class TransitWalkLeg implements NavLeg {
    public final List points;
    public final double distanceMeters;
    public final double durationSeconds;

    public TransitWalkLeg(List points, double distanceMeters, double durationSeconds) {
        this.points = points;
        this.distanceMeters = distanceMeters;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public double durationSeconds() {
        return durationSeconds;
    }
}
