/*
 * Wraps zero or more Location objects in a read-only list. fromLocation turns a nullable location
 * into an empty or one-element result, and getLocation returns the first entry or null.
 */
package app.remoteconfig;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult2 {
    public final List locations;

    public LocationResult2(List list) {
        // This is a read-only view, not a copy, so later changes to the passed list show through.
        this.locations = Collections.unmodifiableList(list);
    }

    public static LocationResult2 fromLocation(Location location) {
        ArrayList arrayList = new ArrayList();
        if (location != null) {
            arrayList.add(location);
        }
        return new LocationResult2(arrayList);
    }

    public final Location getLocation() {
        if (this.locations.isEmpty()) {
            return null;
        }
        return (Location) this.locations.get(0);
    }
}
