/*
 * Saved-places event that carries the clicked point-of-interest search result, and is compared and
 * hashed by that result alone.
 */
package app.remoteconfig;

import com.belrarix.search.VMSearchData;

public final class OnPOIItemClicked extends SavedPlacesEvent {
    public final VMSearchData poi;

    public OnPOIItemClicked(VMSearchData vMSearchData) {
        super();
        // Rejects a null result at once with NullPointerException, which lets hashCode call
        // poi.hashCode without a check.
        vMSearchData.getClass();
        this.poi = vMSearchData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPOIItemClicked)) {
            return false;
        }
        if (!ObjectEquality.equal(this.poi, ((OnPOIItemClicked) obj).poi)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.poi.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPOIItemClicked(poi=" + this.poi + ')';
    }
}
