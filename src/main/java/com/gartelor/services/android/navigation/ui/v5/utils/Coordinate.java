/*
 * Holds a latitude and longitude pair in mutable public fields with plain accessors.
 */
package com.gartelor.services.android.navigation.ui.v5.utils;

public class Coordinate {
    public double  latitude;
    public double  longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Both fields stay 0.0 until the setters are called.
     */
    public Coordinate() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
