/*
 * Holds one location entry: a name, latitude and longitude kept as strings, an address and an
 * integer id, all mutable through getters and setters with no checks on the values.
 */
package com.zentatec.ngx.sdktools.onebox;

public class VMRecentSearchResult {

	String Latitude, Longitude, LocationName, Location_address;
	/**
	 * Stays 0 after the no-argument or four-argument constructor until setLocationID assigns a
	 * value.
	 */
	int LocationID;
	
	public VMRecentSearchResult() {}
	
	public VMRecentSearchResult(int LocationID, String LocationName, String latitude, String longitude, String location_address) {
		super();
		this.LocationName = LocationName;
		Latitude = latitude;
		Longitude = longitude;
		this.LocationID = LocationID;
		Location_address = location_address;
	}
	
	/**
	 * Same as the five-argument constructor but leaves LocationID at its default 0.
	 */
	public VMRecentSearchResult(String LocationName, String latitude, String longitude, String location_address) {
		super();
		this.LocationName = LocationName;
		Latitude = latitude;
		Longitude = longitude;
		Location_address = location_address;
	}
	
	public int getLocationID() {
		return LocationID;
	}
	public void setLocationID(int LocationID) {
		this.LocationID = LocationID;
	}
	public String getLocationName() {
		return LocationName;
	}
	public void setLocationName(String LocationName) {
		this.LocationName = LocationName;
	}
	public String getLocationLatitude() {
		return Latitude;
	}
	public void setLocationLatitude(String Latitude) {
		this.Latitude = Latitude;
	}
	public String getLocationLongitude() {
		return Longitude;
	}
	public void setLocationLongitude(String Longitude) {
		this.Longitude = Longitude;
	}
	public String getLocationAddress() {
		return Location_address;
	}
	public void setLocationAddress(String Location_address) {
		this.Location_address = Location_address;
	}
}
