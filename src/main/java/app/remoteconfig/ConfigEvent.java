/*
 * Value event carrying a coordinate and a place name, compared and hashed on both fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class ConfigEvent extends SavedPlacesEvent {

    public final LngLat lngLat;
    public final String placeName;

    public ConfigEvent(LngLat lngLat, String placeName) {
        this.lngLat = lngLat;
        this.placeName = placeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigEvent)) return false;
        // Both fields go through ObjectEquality.areEqual, and the casts are safe because the
        // instanceof check returned first.
        if (!ObjectEquality.areEqual(this.lngLat, ((ConfigEvent)other).lngLat)) return false;
        return ObjectEquality.areEqual(this.placeName, ((ConfigEvent)other).placeName);
    }

    @Override
    public final int hashCode() {
        // lngLat is dereferenced without a null check, so it must be non-null, while a null
        // placeName hashes as 0; the result is 31 * lngLatHash + nameHash.
        int lngLatHash = this.lngLat.hashCode();
        int nameHash = this.placeName == null ? 0 : this.placeName.hashCode();
        return (lngLatHash * 0x1F) + nameHash;
    }

    @Override
    public final String toString() {
        return "OnStartFromPlace(lngLat=" + this.lngLat + ", placeName=" + this.placeName + ")";
    }
}
