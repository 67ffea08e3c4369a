/*
 * Value object carrying one LngLat. Its equality, hash code and text form are all derived from
 * that coordinate, so two instances with equal coordinates are interchangeable as keys.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class ZoomToManeuver extends RemoteConfigBase {
    public final LngLat lngLat;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // lngLat must be non-null; otherwise equals and hashCode throw NullPointerException.
            return (obj instanceof ZoomToManeuver) && this.lngLat.equals(((ZoomToManeuver) obj).lngLat);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lngLat.hashCode();
    }

    @Override
    public final String toString() {
        return "ZoomToManeuver(lngLat=" + this.lngLat + ")";
    }

    public ZoomToManeuver(LngLat lngLat) {
        this.lngLat = lngLat;
    }
}
