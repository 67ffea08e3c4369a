/*
 * Describes one point of a route, giving its id, its waypoint index, its name and address, a
 * coordinate, how the point was chosen (PlaceType) and the role it plays (PlaceCategory). It also
 * records saved-location details: a flag, an id and a name. The three-argument constructor sets
 * the name, the type, the category and a false saved flag. Every other field keeps its default
 * until a setter runs, with ints at 0 and references null.
 */
package com.belrarix.gpsdrivingroute.datas;

import com.zentatec.ngx.SKCoordinate;

public class RoutePointData {

	private int uniqueID;
	private int waypointIndex;

	private String placeName;
	private String placeAddress;
	private SKCoordinate placeCoordinate;
	private PlaceType placeType;
	private PlaceCategory placeCategory;

	private boolean isSavedLocation;
	private int savedLocationId;
	private String savedLocationName;

	/**
	 * Nested enums are implicitly static, so static here changes nothing.
	 */
	public static enum PlaceType {
		PLACE_EMPTY,
		PLACE_YOUR_LOCATION,
		PLACE_USER_SELECTED,
		/**
		 * The name PLACE_WAYPOINT_ADD also appears in PlaceCategory. The two constants belong to
		 * different enum types, so one cannot be passed or compared where the other is expected.
		 */
		PLACE_WAYPOINT_ADD;
	}

	public static enum PlaceCategory {
		PLACE_SOURCE,
		PLACE_DESTINATION,
		PLACE_WAYPOINT,
		PLACE_WAYPOINT_ADD,
		PLACE_PICKUP,
		PLACE_DROP;
	}

	/**
	 * Everything stays at its default: both ids and the index are 0, the flag is false, and every
	 * reference is null.
	 */
	public RoutePointData() {

	}

	public RoutePointData(String name, PlaceType placeType, PlaceCategory placeCategory) {
		placeName = name;
		this.placeType = placeType;
		this.placeCategory = placeCategory;
		// Assigning false matches the default for a boolean field. uniqueID and waypointIndex stay
		// 0, and the address, coordinate and saved name stay null.
		isSavedLocation = false;
	}

	public int getUniqueID() {
		return uniqueID;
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

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public String getPlaceAddress() {
		return placeAddress;
	}

	public void setPlaceAddress(String placeAddress) {
		this.placeAddress = placeAddress;
	}

	public SKCoordinate getPlaceCoordinate() {
		return placeCoordinate;
	}

	public void setPlaceCoordinate(SKCoordinate placeCoordinate) {
		// Only the reference is stored, so changes made later to the passed coordinate object show
		// through getPlaceCoordinate.
		this.placeCoordinate = placeCoordinate;
	}

	public PlaceType getPlaceType() {
		return placeType;
	}

	public void setPlaceType(PlaceType placeType) {
		this.placeType = placeType;
	}

	public PlaceCategory getPlaceCategory() {
		return placeCategory;
	}

	public void setPlaceCategory(PlaceCategory placeCategory) {
		this.placeCategory = placeCategory;
	}

	public boolean isSavedLocation() {
		return isSavedLocation;
	}

	public void setSavedLocation(boolean isSavedLocation) {
		this.isSavedLocation = isSavedLocation;
	}

	public int getSavedLocationId() {
		return savedLocationId;
	}

	public void setSavedLocationId(int savedLocationId) {
		this.savedLocationId = savedLocationId;
	}

	public String getSavedLocationName() {
		return savedLocationName;
	}

	public void setSavedLocationName(String savedLocationName) {
		this.savedLocationName = savedLocationName;
	}
}
