package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** A location fix of the rider. */
public final class GpsFix {
    public final LngLat position;
    public final long timeMillis;
    public final double accuracyMeters;
    public final Float speed;

    public GpsFix(LngLat position, long timeMillis, double accuracyMeters, Float speed) {
        this.position = position;
        this.timeMillis = timeMillis;
        this.accuracyMeters = accuracyMeters;
        this.speed = speed;
    }
}
