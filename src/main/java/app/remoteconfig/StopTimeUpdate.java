package app.remoteconfig;

import java.util.Objects;

/**
 * A realtime update of one stop of a trip (written from its callers, GTFS realtime's stop time
 * update): the stop's id and sequence, the arrival and departure events (null when not given) and
 * the schedule relationship (SCHEDULED, SKIPPED, NO_DATA).
 */
public final class StopTimeUpdate {
    public final String stopId;
    public final Integer stopSequence;
    public final StopTimeEvent arrival;
    public final StopTimeEvent departure;
    public final String scheduleRelationship;

    public StopTimeUpdate(String stopId, Integer stopSequence, StopTimeEvent arrival, StopTimeEvent departure,
            String scheduleRelationship) {
        this.stopId = stopId;
        this.stopSequence = stopSequence;
        this.arrival = arrival;
        this.departure = departure;
        this.scheduleRelationship = scheduleRelationship;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StopTimeUpdate)) {
            return false;
        }
        StopTimeUpdate u = (StopTimeUpdate) other;
        return stopId.equals(u.stopId) && Objects.equals(stopSequence, u.stopSequence) && Objects.equals(arrival, u.arrival)
                && Objects.equals(departure, u.departure) && scheduleRelationship.equals(u.scheduleRelationship);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stopId, stopSequence, arrival, departure, scheduleRelationship);
    }
}
