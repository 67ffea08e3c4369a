/*
 * Immutable value for a named transit stop: its stop ids, its region and an optional point it lies
 * around. Equality, hashing and text are built from all four fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;

public final class TransitStop implements TrackingEvent {
    public final LngLat around;
    public final String name;
    public final Region2 region;
    public final List stopIds;

    public TransitStop(String name, List stopIds, Region2 region2, LngLat lngLat) {
        // The region must be non-null and is checked here by dereference. name and stopIds are
        // dereferenced later by equals and hashCode, while around may be null.
        region2.getClass();
        this.name = name;
        this.stopIds = stopIds;
        this.region = region2;
        this.around = lngLat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TransitStop) {
            TransitStop stop = (TransitStop) other;
            if (this.name.equals(stop.name) && this.stopIds.equals(stop.stopIds) && ObjectEquality.areEqual(this.region, stop.region) && ObjectEquality.areEqual(this.around, stop.around)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in name, then stopIds, region and around, with multiply-by-31 chaining. A null
        // around contributes 0, matching the null-aware comparison in equals.
        int hash = BitHashing.mixHash(this.name.hashCode() * 31, 31, this.stopIds);
        int combined = (this.region.hashCode() + hash) * 31;
        LngLat around = this.around;
        return combined + (around == null ? 0 : around.hashCode());
    }

    @Override
    public final String toString() {
        return "Stop(name=" + this.name + ", stopIds=" + this.stopIds + ", region=" + this.region + ", around=" + this.around + ")";
    }
}
