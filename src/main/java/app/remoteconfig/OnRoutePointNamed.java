/*
 * Event pairing a map coordinate with a name, with equality, hash and toString built from both
 * fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import kotlin.jvm.internal.Intrinsics;

public final class OnRoutePointNamed extends SavedPlacesEvent {

    public final LngLat lngLat;
    public final String name;

    public OnRoutePointNamed(LngLat lngLat, String str) {
        super();
        // Both arguments are checked for null through getClass(), which throws
        // NullPointerException before any field is set.
        lngLat.getClass();
        str.getClass();
        this.lngLat = lngLat;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRoutePointNamed)) {
            return false;
        }
        OnRoutePointNamed onRoutePointNamed = (OnRoutePointNamed) obj;
        if (!Intrinsics.areEqual(this.lngLat, onRoutePointNamed.lngLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, onRoutePointNamed.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as lngLat * 31 + name; for example a lngLat hash of 2 and a name
        // hash of 5 give 67.
        int iHashCode = this.lngLat.hashCode() * 31;
        return this.name.hashCode() + iHashCode;
    }

    public final String toString() {
        return "OnRoutePointNamed(lngLat=" + this.lngLat + ", name=" + this.name + ")";
    }
}
