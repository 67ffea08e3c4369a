package com.a;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class j {
    private final double latitude;
    private final double longitude;

    public j(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The latitude. */
    public double a() {
        return latitude;
    }

    /** The longitude. */
    public double b() {
        return longitude;
    }
}
