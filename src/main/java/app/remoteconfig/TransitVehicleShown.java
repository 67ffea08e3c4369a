/*
 * Immutable value describing where a vehicle marker is drawn, whether that position is live, and
 * an optional distance to go. Equality and hashing cover all three fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** Where to draw a vehicle marker. */
public final class TransitVehicleShown {
    public final LngLat position;

    /** True when the position is live. */
    public final boolean live;

    /**
     * Nullable; a null value hashes as 0 and is equal only to another null.
     */
    public final Double toGoMeters;

    public TransitVehicleShown(LngLat position, boolean live, Double toGoMeters) {
        // getClass throws on a null position, so construction rejects it and hashCode can call
        // position.hashCode without a check.
        position.getClass();
        this.position = position;
        this.live = live;
        this.toGoMeters = toGoMeters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransitVehicleShown)) return false;
        TransitVehicleShown that = (TransitVehicleShown) o;
        if (!EqualityUtils.areEqual(position, that.position)) return false;
        if (live != that.live) return false;
        if (!EqualityUtils.areEqual(toGoMeters, that.toGoMeters)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines position, then live, then toGoMeters, matching the fields compared in equals.
        int h = position.hashCode() * 31;
        h = BooleanHashing.mix(h, 31, live);
        Double d = toGoMeters;
        h += (d == null ? 0 : d.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "TransitVehicleShown(position=" + position + ", live=" + live + ", toGoMeters=" + toGoMeters + ")";
    }
}
