/*
 * Record of a saved place whose id, address, coordinates and date-time are final, while name and
 * type can still change through setNAME and setTYPE.
 */
package com.ne.services.android.navigation.testapp.demo.model;

public class SavePlacesModel {

	public String name;
	public final String id, address, dateTime;
	public String type;
	public final double latitude, longitude;

	/**
	 * Arguments run id, name, address, latitude, longitude, type, date, and the date string is
	 * stored as dateTime without parsing.
	 */
	public SavePlacesModel(String id, String name, String address, double latitude, double longitude, String type, String date) {
		this.id = id;
		this.name = name;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
		this.type = type;
		this.dateTime = date;
	}

	public String getID() {
		return id;
	}

	public String getNAME() {
		return name;
	}

	public String getADDRESS() {
		return address;
	}

	public double getLATITUDE() {
		return latitude;
	}

	public double getLONGITUDE() {
		return longitude;
	}

	public String getTYPE() {
		return type;
	}

	public void setTYPE(String type) {
		this.type = type;
	}

	public void setNAME(String name) {
		this.name = name;
	}

	public String getDATE_TIME() {
		return dateTime;
	}

}
