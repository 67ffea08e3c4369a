package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** Where the vehicle was last reported: the stop id it is at or heading to, its position, the feed's status and time (epoch seconds). */
public final class StopRecord {
    public final Integer index;
    public final LngLat position;
    public final String status;
    public final Long etaSeconds;

    public StopRecord(Integer index, LngLat position, String status, Long etaSeconds) {
        this.index = index;
        this.position = position;
        this.status = status;
        this.etaSeconds = etaSeconds;
    }
}
