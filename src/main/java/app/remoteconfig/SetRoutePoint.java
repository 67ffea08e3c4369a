/*
 * Event carrying a route point's location, name, place type and start-navigation choice, with
 * value equality and hashing over all four fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

public final class SetRoutePoint extends SavedPlacesEvent {
    public final boolean isStartNavigation;
    public final LngLat lngLat;
    public final String placeName;
    public final PlaceType placeType;

    public SetRoutePoint(LngLat lngLat, String str, int i) {
        // The 4 bit of i picks a user-selected place; without it the point is the user's own
        // location, so i = 4 gives PLACE_USER_SELECTED and i = 0 gives PLACE_YOUR_LOCATION.
        PlaceType pointType = (i & 4) != 0 ? PlaceType.PLACE_USER_SELECTED : PlaceType.PLACE_YOUR_LOCATION;
        // Navigation starts unless the 8 bit is set: i = 12 gives a user-selected point that does
        // not start navigation.
        boolean z = (i & 8) == 0;
        this.lngLat = lngLat;
        this.placeName = str;
        this.placeType = pointType;
        this.isStartNavigation = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SetRoutePoint) {
            SetRoutePoint setRoutePoint = (SetRoutePoint) obj;
            return ObjectEquality.equal(this.lngLat, setRoutePoint.lngLat) && ObjectEquality.equal(this.placeName, setRoutePoint.placeName) && this.placeType == setRoutePoint.placeType && this.isStartNavigation == setRoutePoint.isStartNavigation;
        }
        return false;
    }

    public final int hashCode() {
        LngLat lngLat = this.lngLat;
        // Fields are folded in order with multiplier 31. A null location or name adds 0, and
        // placeType is never null because the constructor always sets it.
        int hashCode = (lngLat == null ? 0 : lngLat.hashCode()) * 31;
        String str = this.placeName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode3 = (this.placeType.hashCode() + hashCode2) * 31;
        return Boolean.hashCode(this.isStartNavigation) + hashCode3;
    }

    public final String toString() {
        return "OnSetRoutePoint(lngLat=" + this.lngLat + ", placeName=" + this.placeName + ", placeType=" + this.placeType + ", isStartNavigation=" + this.isStartNavigation + ')';
    }
}
