package app.remoteconfig;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * A ride on one transit line: the stops from boarding to alighting, the line's shape between them,
 * and the line's next departures from the boarding stop.
 */
public final class TransitLeg implements NavStepState {
    public final String routeId;
    public final String tripId;
    public final List stops;
    public final List points;
    public final List departures;
    public final double distanceMeters;
    public final double durationSeconds;

    public TransitLeg(String routeId, String tripId, List stops, List points, List departures,
                      double distanceMeters, double durationSeconds) {
        this.routeId = routeId;
        this.tripId = tripId;
        this.stops = stops;
        this.points = points;
        this.departures = departures;
        this.distanceMeters = distanceMeters;
        this.durationSeconds = durationSeconds;
    }

    /** Planned departure from the boarding stop. */
    public final OffsetDateTime startTime() {
        TransitStop2 first = (TransitStop2) ListUtils.firstOrNull(stops);
        return first != null ? first.scheduledTime : null;
    }

    @Override
    public double durationSeconds() {
        return durationSeconds;
    }

    @Override
    public double distanceMeters() {
        return distanceMeters;
    }
}
