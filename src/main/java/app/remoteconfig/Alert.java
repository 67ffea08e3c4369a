package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;

/** Why, where and when an alert was raised, and for which leg. */
public final class Alert {
    public final AlertKind kind;
    public final LngLat position;
    public final OffsetDateTime time;
    public final int legIndex;

    public Alert(AlertKind kind, LngLat position, OffsetDateTime time, int legIndex) {
        this.kind = kind;
        this.position = position;
        this.time = time;
        this.legIndex = legIndex;
    }
}
