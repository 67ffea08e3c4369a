/*
 * Immutable record of one recently searched place, holding its id, name, address, coordinates and
 * a date-time string in public final fields with getters.
 */
package com.ne.services.android.navigation.testapp.demo.model;

public class RecentPlacesSearchModel {

    public final String id, name, address, dateTime;
    public final double latitude, longitude;

    /**
     * Latitude comes before longitude in the arguments, and the date parameter is stored as
     * dateTime, kept as text.
     */
    public RecentPlacesSearchModel(String id, String name, String address, double latitude, double longitude, String date) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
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

    public String getDATE_TIME() {
        return dateTime;
    }
}
