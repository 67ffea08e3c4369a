/*
 * Immutable value that carries one map coordinate; equality, hashing and the text form all go
 * through the wrapped LngLat, so two instances with equal coordinates are equal.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class CaptureMapSnapshotAt extends RemoteConfigBase {
    public final LngLat lngLat;

    public CaptureMapSnapshotAt(LngLat lngLat) {
        this.lngLat = lngLat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureMapSnapshotAt)) {
            return false;
        }
        CaptureMapSnapshotAt captureMapSnapshotAt = (CaptureMapSnapshotAt) obj;
        // A null lngLat makes both equals and hashCode throw NullPointerException, so callers must
        // pass a real coordinate.
        return this.lngLat.equals(captureMapSnapshotAt.lngLat);
    }

    @Override
    public final int hashCode() {
        return this.lngLat.hashCode();
    }

    @Override
    public final String toString() {
        return "CaptureMapSnapshotAt(lngLat=" + this.lngLat + ")";
    }
}
