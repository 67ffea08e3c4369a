/*
 * Mutable record for one point on a route. It holds a display name and address, a PlaceType and a
 * PlaceCategory, a Coordinate, saved-location details, an id and a waypoint index. Every field is
 * public, and the accessors only read or replace it without checks.
 */
package com.gartelor.services.android.navigation.ui.v5.utils;

public class RoutePointData {
    public String placeName;
    public String placeAddress;
    public PlaceType placeType;
    public PlaceCategory placeCategory;
    public Coordinate placeCoordinate;
    public boolean savedLocation;
    public int savedLocationId;
    public String savedLocationName;
    /**
     * Neither constructor assigns this value or waypointIndex, so both read 0 until their setters
     * are called.
     */
    public int uniqueID;

    public int waypointIndex;
    /**
     * All fields keep their Java defaults here: null references, false and 0.
     */
    public RoutePointData(){

    }

    /**
     * Only the name, type and category are set, with savedLocation cleared, so the address and
     * coordinate remain null until assigned.
     */
    public RoutePointData(String name, PlaceType type, PlaceCategory category){
        this.placeName=name;
        this.placeType=type;
        this.placeCategory=category;
        this.savedLocation=false;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public PlaceCategory getPlaceCategory() {
        return placeCategory;
    }

    public Coordinate getPlaceCoordinate() {
        return placeCoordinate;
    }

    public String getPlaceName() {
        return placeName;
    }

    public PlaceType getPlaceType() {
        return placeType;
    }

    public int getSavedLocationId() {
        return savedLocationId;
    }

    public String getSavedLocationName() {
        return savedLocationName;
    }

    public boolean isSavedLocation() {
        return savedLocation;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public void setPlaceCategory(PlaceCategory placeCategory) {
        this.placeCategory = placeCategory;
    }

    public void setPlaceCoordinate(Coordinate placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlaceType(PlaceType placeType) {
        this.placeType = placeType;
    }

    public void setSavedLocation(boolean savedLocation) {
        this.savedLocation = savedLocation;
    }

    public void setSavedLocationId(int savedLocationId) {
        this.savedLocationId = savedLocationId;
    }

    public void setSavedLocationName(String savedLocationName) {
        this.savedLocationName = savedLocationName;
    }

    /**
     * PLACE_WAYPOINT_ADD exists in both enums as separate constants, so a PlaceType value never
     * equals the PlaceCategory constant of the same name.
     */
    public enum PlaceType{
            PLACE_EMPTY,
            PLACE_YOUR_LOCATION,
            PLACE_USER_SELECTED,
            PLACE_WAYPOINT_ADD,
    }
    public enum PlaceCategory{
        PLACE_SOURCE,
        PLACE_DESTINATION,
        PLACE_WAYPOINT,
        PLACE_WAYPOINT_ADD,
         PLACE_PICKUP,
        PLACE_DROP,
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    public int getWaypointIndex() {
        return waypointIndex;
    }

    public void setWaypointIndex(int waypointIndex) {
        this.waypointIndex = waypointIndex;
    }
}
