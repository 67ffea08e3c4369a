/*
 * Immutable, parcelable record of one route point: its name, type, category, coordinate, optional
 * address, identifiers, waypoint index and saved-location details. Both constructors end in the
 * full constructor. That constructor rejects null for the four required references and stores
 * every field as given. The static copy method builds a new instance that takes some fields from
 * the arguments and the rest from an existing point. equals, hashCode and toString cover all ten
 * fields, and writeToParcel serialises them in one fixed order.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;

import app.remoteconfig.BitHashing;
import app.remoteconfig.IntHashing;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.ParcelCreator;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

public final class RoutePointData implements Parcelable {

    /**
     * Android needs a public static CREATOR field on every Parcelable type to rebuild instances
     * from a Parcel.
     */
    public static final Creator<RoutePointData> CREATOR = new ParcelCreator(21);

    public final String placeName;
    public final PlaceType placeType;
    public final PlaceCategory placeCategory;
    public final Coordinate placeCoordinate;
    public final String placeAddress;
    public final int uniqueID;
    public final int waypointIndex;
    public final boolean isSavedLocation;
    public final int savedLocationId;
    public final String savedLocationName;

    public RoutePointData(String placeName, PlaceType placeType,
                          PlaceCategory placeCategory, Coordinate placeCoordinate,
                          String placeAddress, int uniqueID, int waypointIndex,
                          boolean isSavedLocation, int savedLocationId, String savedLocationName) {
        // Calling getClass on a null reference throws NullPointerException, so these four calls
        // reject a null name, type, category or coordinate before any field is set. placeAddress
        // and savedLocationName may stay null.
        placeName.getClass();
        placeType.getClass();
        placeCategory.getClass();
        placeCoordinate.getClass();
        this.placeName = placeName;
        this.placeType = placeType;
        this.placeCategory = placeCategory;
        this.placeCoordinate = placeCoordinate;
        this.placeAddress = placeAddress;
        this.uniqueID = uniqueID;
        this.waypointIndex = waypointIndex;
        this.isSavedLocation = isSavedLocation;
        this.savedLocationId = savedLocationId;
        this.savedLocationName = savedLocationName;
    }

    /**
     * Defaults are chosen by bits in flags. Bit 0x20 set gives uniqueID 0, otherwise -9999. Bit
     * 0x40 set gives waypointIndex 0, otherwise the passed index. For example, flags 0x40 with
     * index 3 yields uniqueID -9999 and waypointIndex 0. The address is always null, the point is
     * never saved, savedLocationId is 0 and savedLocationName is null.
     */
    public RoutePointData(String placeName, PlaceType placeType,
                          PlaceCategory placeCategory, Coordinate placeCoordinate, int waypointIndex, int flags) {
        this(placeName, placeType, placeCategory, placeCoordinate, null,
                (flags & 0x20) != 0 ? 0 : -9999, (flags & 0x40) != 0 ? 0 : waypointIndex, false, 0, null);
    }

    public String getPlaceName() {
        return placeName;
    }

    public PlaceType getPlaceType() {
        return placeType;
    }

    public PlaceCategory getPlaceCategory() {
        return placeCategory;
    }

    public Coordinate getPlaceCoordinate() {
        return placeCoordinate;
    }

    /**
     * Each set bit in flags keeps self's value in place of an argument: 1 keeps placeName, 4 keeps
     * placeCategory, 8 keeps placeCoordinate and 64 keeps waypointIndex. For example, flags 65
     * keeps the name and index but takes the new category and coordinate. The type, address,
     * uniqueID and saved-location fields always come from self.
     */
    public static RoutePointData copy(RoutePointData self, String placeName, PlaceCategory placeCategory,
                                      Coordinate placeCoordinate, int waypointIndex, int flags) {
        if ((flags & 1) != 0) {
            placeName = self.placeName;
        }
        PlaceType placeType = self.placeType;
        if ((flags & 4) != 0) {
            placeCategory = self.placeCategory;
        }
        if ((flags & 8) != 0) {
            placeCoordinate = self.placeCoordinate;
        }
        String placeAddress = self.placeAddress;
        int uniqueID = self.uniqueID;
        if ((flags & 64) != 0) {
            waypointIndex = self.waypointIndex;
        }
        boolean isSavedLocation = self.isSavedLocation;
        int savedLocationId = self.savedLocationId;
        String savedLocationName = self.savedLocationName;
        self.getClass();

        // An argument whose bit was clear may be null here, so these checks throw
        // NullPointerException just as the constructor would.
        placeName.getClass();
        placeType.getClass();
        placeCategory.getClass();
        placeCoordinate.getClass();
        return new RoutePointData(placeName, placeType, placeCategory, placeCoordinate,
                placeAddress, uniqueID, waypointIndex, isSavedLocation, savedLocationId, savedLocationName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutePointData)) {
            return false;
        }
        RoutePointData that = (RoutePointData) other;
        if (!ObjectEquality.areEqual(this.placeName, that.placeName)) {
            return false;
        }
        // The enum fields are compared with != because each enum constant is a single instance.
        if (this.placeType != that.placeType) {
            return false;
        }
        if (this.placeCategory != that.placeCategory) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.placeCoordinate, that.placeCoordinate)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.placeAddress, that.placeAddress)) {
            return false;
        }
        if (this.uniqueID != that.uniqueID) {
            return false;
        }
        if (this.waypointIndex != that.waypointIndex) {
            return false;
        }
        if (this.isSavedLocation != that.isSavedLocation) {
            return false;
        }
        if (this.savedLocationId != that.savedLocationId) {
            return false;
        }
        return ObjectEquality.areEqual(this.savedLocationName, that.savedLocationName);
    }

    /**
     * Folds the same fields that equals compares into one value with multiplier 31, so equal
     * objects hash alike. The four required fields are dereferenced directly because the
     * constructor rejects null for them. The nullable address and saved name add 0 when null.
     */
    @Override
    public int hashCode() {
        int result = this.placeName.hashCode() * 31;
        result = (this.placeType.hashCode() + result) * 31;
        result = (this.placeCategory.hashCode() + result) * 31;
        result = (this.placeCoordinate.hashCode() + result) * 31;
        String address = this.placeAddress;
        int addressHash = (address != null) ? address.hashCode() : 0;
        result = (result + addressHash) * 31;
        result = IntHashing.hashIntCombine(this.uniqueID, result, 31);
        result = BitHashing.combineBoolean(IntHashing.hashIntCombine(this.waypointIndex, result, 31), 31, this.isSavedLocation);
        result = IntHashing.hashIntCombine(this.savedLocationId, result, 31);
        String name = this.savedLocationName;
        return result + ((name != null) ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RoutePointData(placeName=" + this.placeName
                + ", placeType=" + this.placeType
                + ", placeCategory=" + this.placeCategory
                + ", placeCoordinate=" + this.placeCoordinate
                + ", placeAddress=" + this.placeAddress
                + ", uniqueID=" + this.uniqueID
                + ", waypointIndex=" + this.waypointIndex
                + ", isSavedLocation=" + this.isSavedLocation
                + ", savedLocationId=" + this.savedLocationId
                + ", savedLocationName=" + this.savedLocationName
                + ")";
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the enums as their name() strings, the coordinate through its own Parcelable form,
     * and the boolean as the int 1 or 0. Reading must follow this exact field order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.placeName);
        out.writeString(this.placeType.name());
        out.writeString(this.placeCategory.name());
        out.writeParcelable(this.placeCoordinate, flags);
        out.writeString(this.placeAddress);
        out.writeInt(this.uniqueID);
        out.writeInt(this.waypointIndex);
        out.writeInt(this.isSavedLocation ? 1 : 0);
        out.writeInt(this.savedLocationId);
        out.writeString(this.savedLocationName);
    }
}
