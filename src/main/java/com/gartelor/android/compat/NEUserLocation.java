package com.gartelor.android.compat;

/**
 * Information about a user location update.
 */
public class NEUserLocation {
    /**
     * No constraints are given on units or ranges for these values.
     */
    public double lat;
    public double lng;
    public double bearing;
    public double speed;
    public double accuracy;
}
