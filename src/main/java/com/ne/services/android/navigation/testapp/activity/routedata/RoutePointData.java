/*
 * Describes one point on a route: its name, address, saved-location details, type, category and
 * coordinate. It is Parcelable, so writeToParcel and the Parcel constructor must keep the same
 * field order. The two enums are parceled as ordinals. The compass spinner adapter uses
 * getPlaceName for labels and getPlaceCategory to pick each row's icon.
 */
package com.ne.services.android.navigation.testapp.activity.routedata;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePointData implements Parcelable {

    public String placeName;
    public String placeAddress;
    public boolean savedLocation;
    /**
     * All three default to 0 until set.
     */
    public int uniqueID, savedLocationId, waypointIndex;
    public String savedLocationName;
    public PlaceType placeType;
    public Coordinate placeCoordinate;
    public PlaceCategory placeCategory;

    public int getSavedLocationId() {
        return savedLocationId;
    }

    public void setSavedLocationId(int savedLocationId) {
        this.savedLocationId = savedLocationId;
    }

    public boolean isSavedLocation() {
        return savedLocation;
    }

    public void setSavedLocation(boolean savedLocation) {
        this.savedLocation = savedLocation;
    }

    public PlaceCategory getPlaceCategory() {
        return placeCategory;
    }

    public void setPlaceCategory(PlaceCategory placeCategory) {
        this.placeCategory = placeCategory;
    }

    public Coordinate getPlaceCoordinate() {
        return placeCoordinate;
    }

    public void setPlaceCoordinate(Coordinate placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
    }

    public enum PlaceType {
        PLACE_EMPTY,
        PLACE_YOUR_LOCATION,
        PLACE_USER_SELECTED,
        PLACE_WAYPOINT_ADD
    }

    /**
     * The compass spinner gives PLACE_SOURCE and PLACE_DESTINATION their own icons and shows every
     * other category with a waypoint flag.
     */
    public enum PlaceCategory {
        PLACE_SOURCE,
        PLACE_DESTINATION,
        PLACE_WAYPOINT,
        PLACE_WAYPOINT_ADD,
        PLACE_PICKUP,
        PLACE_DROP
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public String getSavedLocationName() {
        return savedLocationName;
    }

    public PlaceType getPlaceType() {
        return placeType;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public int getWaypointIndex() {
        return waypointIndex;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public void setSavedLocationName(String savedLocationName) {
        this.savedLocationName = savedLocationName;
    }

    public void setPlaceType(PlaceType placeType) {
        this.placeType = placeType;
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setWaypointIndex(int waypointIndex) {
        this.waypointIndex = waypointIndex;
    }

    /**
     * Leaves address, coordinate and saved-location name null and the ids at 0.
     */
    public RoutePointData(String placeName, PlaceType placeType, PlaceCategory placeCategory)
    {

        this.placeName = placeName;
        this.placeType = placeType;
        this.placeCategory = placeCategory;
        this.savedLocation = false;
    }

    /**
     * Leaves both enums null, so they must be set before writeToParcel, which calls ordinal on
     * them.
     */
    public RoutePointData()
    {

    }

    /**
     * The field order here must match writeToParcel exactly, since a Parcel carries no field
     * names.
     */
    public RoutePointData(Parcel in) {
        uniqueID = in.readInt();
        waypointIndex = in.readInt();
        placeName = in.readString();
        placeAddress = in.readString();
        // Any non-zero byte reads back as true; the writer uses 1 and 0.
        savedLocation = in.readByte() != 0;
        savedLocationId = in.readInt();
        savedLocationName = in.readString();
        // Maps the stored ordinal back through values(). Reordering or inserting constants changes
        // what stored numbers mean: a category written as 1 reads back as whatever constant is
        // then at index 1.
        placeType = PlaceType.values()[in.readInt()];
        placeCategory = PlaceCategory.values()[in.readInt()];
        // Coordinate's class loader lets the nested Parcelable be found and rebuilt through its
        // CREATOR.
        placeCoordinate = in.readParcelable(Coordinate.class.getClassLoader());
    }

    public static final Creator<RoutePointData> CREATOR = new Creator<RoutePointData>() {
        @Override
        public RoutePointData createFromParcel(Parcel in) {
            return new RoutePointData(in);
        }

        @Override
        public RoutePointData[] newArray(int size) {
            return new RoutePointData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(uniqueID);
        parcel.writeInt(waypointIndex);
        parcel.writeString(placeName);
        parcel.writeString(placeAddress);
        parcel.writeByte((byte)(savedLocation ? 1 : 0));
        parcel.writeInt(savedLocationId);
        parcel.writeString(savedLocationName);
        // Both enums are written as ordinals, which ties the parceled form to the current constant
        // order.
        parcel.writeInt(placeType.ordinal());
        parcel.writeInt(placeCategory.ordinal());
        // The coordinate is written as a nested Parcelable, using the same flags passed to this
        // method.
        parcel.writeParcelable(placeCoordinate, i);
    }

}
