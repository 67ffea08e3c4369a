package app.remoteconfig;

import java.util.ArrayList;

/**
 * The realtime state of one trip (written from its callers, GTFS realtime's trip update, as the
 * line page's trip rows and RouteTripUpdatesFetch read it): the trip, its route and direction, its
 * start date and start time ("HH:MM:SS"), its delay in seconds (null when unknown), whether it is
 * canceled, the delay that the trip itself carried (null when none), and the updates of its stops
 * in stop order.
 */
public final class TripRealtime {
    public final String tripId;
    public final String routeId;
    public final String directionId;
    public final String startDate;
    public final String startTime;
    public final Integer delay;
    public final boolean canceled;
    public final Integer tripDelay;
    public final ArrayList<TransitTripStopLive> stopUpdates;

    public TripRealtime(String tripId, String routeId, String directionId, String startDate, String startTime,
            Integer delay, boolean canceled, Integer tripDelay, ArrayList<TransitTripStopLive> stopUpdates) {
        this.tripId = tripId;
        this.routeId = routeId;
        this.directionId = directionId;
        this.startDate = startDate;
        this.startTime = startTime;
        this.delay = delay;
        this.canceled = canceled;
        this.tripDelay = tripDelay;
        this.stopUpdates = stopUpdates;
    }

    /** The delay as the timetable's realtime lookup reads it (TransitViewModel). */
    public Integer getDelaySeconds() {
        return delay;
    }

    /** Whether the trip runs with predictions: not canceled, and some stop has a predicted time. */
    public boolean isLive() {
        if (canceled) {
            return false;
        }
        for (TransitTripStopLive stop : stopUpdates) {
            if (stop.arrival != null && stop.arrival.time != null || stop.departure != null && stop.departure.time != null) {
                return true;
            }
        }
        return false;
    }
}
