package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import java.util.List;

/** A ride on one transit line: the stops from boarding to alighting and the line's shape between them. */
public final class TransitLeg implements NavLeg {
    public final String routeId;
    public final String tripId;
    public final List stops;
    public final List points;
    public final double durationSeconds;

    public TransitLeg(String routeId, String tripId, List stops, List points, double durationSeconds) {
        this.routeId = routeId;
        this.tripId = tripId;
        this.stops = stops;
        this.points = points;
        this.durationSeconds = durationSeconds;
    }

    /** Planned departure from the boarding stop. */
    public final OffsetDateTime startTime() {
        LegStop first = (LegStop) ListUtils.firstOrNull(stops);
        return first != null ? first.departsAt : null;
    }

    @Override
    public double durationSeconds() {
        return durationSeconds;
    }
}
