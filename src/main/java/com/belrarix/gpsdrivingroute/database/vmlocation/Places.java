/*
 * Describes a place by name, address, latitude, longitude, an icon string and an optional
 * reference string, all kept as text. The fields are public, so callers may read or assign them
 * directly as well as through the accessors. The five-argument constructor leaves reference null,
 * while the six-argument one also sets it.
 */
package com.belrarix.gpsdrivingroute.database.vmlocation;

public class Places {

	/**
	 * Public and mutable, so a change made directly to a field shows through the getters, and the
	 * reverse is also true.
	 */
	public String Place_name;
	public String address;
	public String reference;
	public String latitude;
	public String longitude;
	public String icon;

	// Empty constructor
	public Places() {

	}

	// constructor
	public Places(String place_name, String address, String latitude,
			String longitude, String icon) {
		this.Place_name = place_name;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
		this.icon = icon;
	}

	// constructor
	public Places(String place_name, String address, String latitude,
			String longitude, String icon, String reference) {
		this.Place_name = place_name;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
		this.icon = icon;
		this.reference = reference;
	}

	// getting name
	public String getPlacename() {
		return this.Place_name;
	}

	// setting name
	public void setPlacename(String place_name) {
		this.Place_name = place_name;
	}

	public String getaddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getlatitude() {
		return this.latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return this.longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getReference() {
		return this.reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

}
