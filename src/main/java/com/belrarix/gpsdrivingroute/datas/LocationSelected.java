/*
 * Carries a location chosen for routing: an id, a name, latitude and longitude as strings, a
 * status id, an address, and a value of StandardRouteActivity's nested LocationFrom type. Because
 * of that field, this data class depends on the activity class when it compiles. Both filled
 * constructors set everything except that the shorter one leaves the id at 0.
 */
package com.belrarix.gpsdrivingroute.datas;

import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;

public class LocationSelected {

	int _id;
	String _name;
	String _latitude;
	String _longitude;
	String _address;
	int _statusId;
	/**
	 * Read and written through getLocationAddedFrom and setLocationAddedFrom, whose names differ
	 * from this field's name. It is null when the empty constructor is used.
	 */
	StandardRouteActivity.LocationFrom _locationFrom;

	// Empty constructor
	public LocationSelected()
	{

	}

	// constructor
	public LocationSelected(int id, String locationName, String latitude,String longitude,
			int locationStatusId,String address, StandardRouteActivity.LocationFrom locationFrom) {
		this._id = id;
		this._name = locationName;
		this._latitude = latitude;
		this._longitude = longitude;
		this._statusId = locationStatusId;
		this._address = address;
		this._locationFrom = locationFrom;
	}

	// constructor
	public LocationSelected(String locationName, String latitude,String longitude,
			int locationStatusId,String address, StandardRouteActivity.LocationFrom locationFrom) {
		this._name = locationName;
		this._latitude = latitude;
		this._longitude = longitude;
		this._statusId = locationStatusId;
		this._address = address;
		this._locationFrom = locationFrom;
	}

	// getting ID
	public int getLocationID()
	{
		return this._id;
	}

	// setting id
	public void setLocationID(int id)
	{
		this._id = id;
	}

	// getting name
	public String getLocationName()
	{
		return this._name;
	}

	// setting name
	public void setLocationName(String locationName)
	{
		this._name = locationName;
	}



	public String getLocationAddress()
	{
		return this._address;
	}

	public void setLocationAddress(String address)
	{
		this._address = address;
	}


	public String getLocationLatitude()
	{
		return this._latitude;
	}

	public void setLocationLatitude(String latitude)
	{
		this._latitude = latitude;
	}

	public String getLocationLongitude()
	{
		return this._longitude;
	}

	public void setLocationLongitude(String longitude)
	{
		this._longitude = longitude;
	}

	public int getLocationStatusId()
	{
		return this._statusId;
	}

	public void setLocationStatusId(int locationStatusId)
	{
		this._statusId = locationStatusId;
	}

	public StandardRouteActivity.LocationFrom getLocationAddedFrom()
	{
		return this._locationFrom;
	}

	public void setLocationAddedFrom(StandardRouteActivity.LocationFrom locationFrom)
	{
		this._locationFrom = locationFrom;
	}

}
