package app.remoteconfig;

/** Keys that tell the rides of journeys apart. */
public final class DefaultFileHandler2 {
    private DefaultFileHandler2() {
    }

    /** One ride: its line, its trip, and the stops it is boarded and left at. */
    public static String keyOf(TransitLeg leg) {
        TransitStop2 board = (TransitStop2) ListUtils.firstOrNull(leg.stops);
        TransitStop2 alight = leg.stops.isEmpty() ? null : (TransitStop2) leg.stops.get(leg.stops.size() - 1);
        return leg.routeId + "@" + leg.tripId + "@" + (board != null ? board.stopId : null) + "@"
                + (alight != null ? alight.stopId : null);
    }
}
