package app.remoteconfig;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * A ride on one transit line: the stops from boarding to alighting, the line's shape between them,
 * the line's next departures from the boarding stop, and the line itself (its names, headsign,
 * colour and vehicle type, which the alerts and the map show).
 */
public final class TransitLeg implements NavStepState {
    public final String routeId;
    public final String tripId;
    public final List stops;
    public final List points;
    public final List departures;
    public final double distanceMeters;
    public final double durationSeconds;
    public final String shortName;
    public final String longName;
    public final String headsign;
    public final Integer color;
    public final TransportType mode;

    /** A ride whose line the answer does not name. */
    public TransitLeg(String routeId, String tripId, List stops, List points, List departures,
                      double distanceMeters, double durationSeconds) {
        this(routeId, tripId, stops, points, departures, distanceMeters, durationSeconds, "", "", "", null,
                TransportType.Other);
    }

    public TransitLeg(String routeId, String tripId, List stops, List points, List departures,
                      double distanceMeters, double durationSeconds, String shortName, String longName,
                      String headsign, Integer color, TransportType mode) {
        this.routeId = routeId;
        this.tripId = tripId;
        this.stops = stops;
        this.points = points;
        this.departures = departures;
        this.distanceMeters = distanceMeters;
        this.durationSeconds = durationSeconds;
        this.shortName = shortName;
        this.longName = longName;
        this.headsign = headsign;
        this.color = color;
        this.mode = mode;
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

    @Override
    public List points() {
        return points;
    }
}
