package app.remoteconfig;

import java.util.ArrayList;

/**
 * The realtime state of one trip (written from its callers, GTFS realtime's trip update): the
 * trip, its route and direction, its start date, its delay in seconds (null when unknown), whether
 * it is canceled, and the updates of its stops in stop order.
 */
public final class TripRealtime {
    public final String tripId;
    public final String routeId;
    public final String directionId;
    public final String startDate;
    public final Integer delay;
    public final boolean canceled;
    public final ArrayList<TransitTripStopLive> stopUpdates;

    public TripRealtime(String tripId, String routeId, String directionId, String startDate, Integer delay,
            boolean canceled, ArrayList<TransitTripStopLive> stopUpdates) {
        this.tripId = tripId;
        this.routeId = routeId;
        this.directionId = directionId;
        this.startDate = startDate;
        this.delay = delay;
        this.canceled = canceled;
        this.stopUpdates = stopUpdates;
    }
}
