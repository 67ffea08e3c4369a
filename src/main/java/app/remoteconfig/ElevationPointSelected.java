/*
 * Immutable value event carrying an elevation point's index and distance, with value-based
 * equality, hashing and a readable string form.
 */
package app.remoteconfig;

public final class ElevationPointSelected extends SavedPlacesEvent {
    public final int index;
    public final double distance;

    public ElevationPointSelected(int idx, double dist) {
        this.index = idx;
        this.distance = dist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElevationPointSelected)) return false;
        ElevationPointSelected that = (ElevationPointSelected) other;
        if (this.index != that.index) return false;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        return Double.compare(this.distance, that.distance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.distance) + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        return "OnElevationPointSelected(index=" + this.index + ", distance=" + this.distance + ")";
    }
}
