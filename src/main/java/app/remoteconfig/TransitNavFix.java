/*
 * Holds one location fix of the rider in final fields, which the constructor sets once and nothing
 * changes afterwards.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** A location fix of the rider. */
public final class TransitNavFix {
    public final LngLat position;
    public final long timeMillis;
    public final float accuracyMeters;
    /**
     * Boxed, so a fix can carry no speed at all (null).
     */
    public final Float speed;

    public TransitNavFix(LngLat position, long timeMillis, float accuracyMeters, Float speed) {
        this.position = position;
        this.timeMillis = timeMillis;
        this.accuracyMeters = accuracyMeters;
        this.speed = speed;
    }
}
