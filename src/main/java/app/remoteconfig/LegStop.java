package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;

/** A stop of a ride leg with its planned arrival and departure. */
public final class LegStop {
    public final String stopId;
    public final String name;
    public final LngLat position;
    public final OffsetDateTime arrivesAt;
    public final OffsetDateTime departsAt;

    public LegStop(String stopId, String name, LngLat position, OffsetDateTime arrivesAt, OffsetDateTime departsAt) {
        this.stopId = stopId;
        this.name = name;
        this.position = position;
        this.arrivesAt = arrivesAt;
        this.departsAt = departsAt;
    }
}
