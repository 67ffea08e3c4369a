/*
 * Holds one stored location: an int id, a name, latitude and longitude as strings, and a status
 * id. One constructor takes the id. The other leaves it at 0, so the id can be set later through
 * setLocationID.
 */
package com.belrarix.gpsdrivingroute.database.vmlocation;

public class LocationTable {

	int _id;
	String _name;
	String _latitude;
	String _longitude;
	int _statusId;

	// Empty constructor
	public LocationTable() {

	}

	// constructor
	public LocationTable(int id, String name, String latitude,
			String longitude, int locationStatusId) {
		this._id = id;
		this._name = name;
		this._latitude = latitude;
		this._longitude = longitude;
		this._statusId = locationStatusId;
	}

	// constructor
	public LocationTable(String name, String latitude, String longitude,
			int locationStatusId) {
		this._name = name;
		this._latitude = latitude;
		this._longitude = longitude;
		this._statusId = locationStatusId;
	}

	// getting ID
	public int getLocationID() {
		return this._id;
	}

	// setting id
	public void setLocationID(int id) {
		this._id = id;
	}

	// getting name
	public String getLocationName() {
		return this._name;
	}

	// setting name
	public void setLocationName(String name) {
		this._name = name;
	}

	public String getLocationLatitude() {
		return this._latitude;
	}

	public void setLocationLatitude(String latitude) {
		this._latitude = latitude;
	}

	public String getLocationLongitude() {
		return this._longitude;
	}

	public void setLocationLongitude(String longitude) {
		this._longitude = longitude;
	}

	public int getLocationStatusId() {
		return this._statusId;
	}

	public void setLocationStatusId(int statusId) {
		this._statusId = statusId;
	}

}
