package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;

/** A stop of a ride leg with its planned arrival and its scheduled (departure) time. */
public final class TransitStop2 {
    public final String stopId;
    public final String name;
    public final LngLat position;
    public final OffsetDateTime arrivalTime;
    public final OffsetDateTime scheduledTime;

    public TransitStop2(String stopId, String name, LngLat position, OffsetDateTime arrivalTime, OffsetDateTime scheduledTime) {
        this.stopId = stopId;
        this.name = name;
        this.position = position;
        this.arrivalTime = arrivalTime;
        this.scheduledTime = scheduledTime;
    }
}
