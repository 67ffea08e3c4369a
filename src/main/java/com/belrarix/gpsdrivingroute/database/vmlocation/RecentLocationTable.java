/*
 * Keeps one recent location: an int id, a name, latitude and longitude as strings, and an address.
 * As in the other record classes here, one constructor takes the id and the other leaves it at 0.
 * Values are stored and returned as given, without checks.
 */
package com.belrarix.gpsdrivingroute.database.vmlocation;

public class RecentLocationTable {

	/**
	 * Defaults to 0 when the four-argument or empty constructor is used, until setLocationID
	 * assigns a value.
	 */
	int LocationID;
	String LocationName;
	String Latitude;
	String Longitude;
	String Location_address;

	// Empty constructor
	public RecentLocationTable() {

	}

	// constructor
	public RecentLocationTable(int id, String locationName, String latitude,
			String longitude, String locationAddress) {
		this.LocationID = id;
		this.LocationName = locationName;
		this.Latitude = latitude;
		this.Longitude = longitude;
		this.Location_address = locationAddress;
	}

	// constructor
	public RecentLocationTable(String locationName, String latitude,
			String longitude, String locationAddress) {
		this.LocationName = locationName;
		this.Latitude = latitude;
		this.Longitude = longitude;
		this.Location_address = locationAddress;
	}

	// getting ID
	public int getLocationID() {
		return this.LocationID;
	}

	// setting id
	public void setLocationID(int id) {
		this.LocationID = id;
	}

	// getting name
	public String getLocationName() {
		return this.LocationName;
	}

	// setting name
	public void setLocationName(String name) {
		this.LocationName = name;
	}

	public String getLocationLatitude() {
		return this.Latitude;
	}

	public void setLocationLatitude(String latitude) {
		this.Latitude = latitude;
	}

	public String getLocationLongitude() {
		return this.Longitude;
	}

	public void setLocationLongitude(String longtitude) {
		this.Longitude = longtitude;
	}

	public String getLocationAddress() {
		return this.Location_address;
	}

	public void setLocationAddress(String locationAddress) {
		this.Location_address = locationAddress;
	}

}
