/*
 * Immutable value that holds a map coordinate, an optional address and an optional map snapshot
 * image, with equality, hashing and text built from all three fields. The one-argument constructor
 * starts with only the coordinate. copy builds a new instance that always keeps the coordinate
 * and, for each of the other two fields, either keeps the current value or takes the given one.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import com.lanvenor.nenativemap.LngLat;

public final class ContributionPrefill {
    public final ContributionAddress address;
    public final LngLat lngLat;
    public final Bitmap mapSnapshot;

    public ContributionPrefill(LngLat lngLat, ContributionAddress address, Bitmap bitmap) {
        this.lngLat = lngLat;
        this.address = address;
        this.mapSnapshot = bitmap;
    }

    // Set bits in mask keep the current value instead of the given one.
    public static ContributionPrefill copy(ContributionPrefill prefill, ContributionAddress address, Bitmap bitmap, int mask) {
        // The coordinate is never replaced. Bit 2 guards the address and bit 4 the snapshot, so
        // mask 6 returns an equal copy and mask 0 takes both given values; bit 1 is not consulted.
        LngLat lngLat = prefill.lngLat;
        ContributionAddress newAddress = (mask & 2) != 0 ? prefill.address : address;
        Bitmap newSnapshot = (mask & 4) != 0 ? prefill.mapSnapshot : bitmap;
        // Throws NullPointerException when the source has no coordinate, so copy never builds a
        // prefill without one.
        lngLat.getClass();
        return new ContributionPrefill(lngLat, newAddress, newSnapshot);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContributionPrefill)) {
            return false;
        }
        ContributionPrefill other = (ContributionPrefill) obj;
        if (!ObjectEquality.equal(this.lngLat, other.lngLat)) {
            return false;
        }
        if (!ObjectEquality.equal(this.address, other.address)) {
            return false;
        }
        if (!ObjectEquality.equal(this.mapSnapshot, other.mapSnapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. A null
        // address or snapshot adds 0, but lngLat is dereferenced without a check.
        int result = this.lngLat.hashCode() * 31;
        ContributionAddress address = this.address;
        int result2 = (result + (address == null ? 0 : address.hashCode())) * 31;
        Bitmap mapSnapshot = this.mapSnapshot;
        return result2 + (mapSnapshot != null ? mapSnapshot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContributionPrefill(lngLat=" + this.lngLat + ", address=" + this.address + ", mapSnapshot=" + this.mapSnapshot + ")";
    }

    public ContributionPrefill(LngLat lngLat) {
        this(lngLat, null, null);
    }
}
