package com.lanvenor.nenativemap.search;

/** A street near a searched place, with its distance from it. */
public class NearbyStreet {
    private final String streetName;
    private final String distance;

    public NearbyStreet(String streetName, String distance) {
        this.streetName = streetName;
        this.distance = distance;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getDistance() {
        return distance;
    }
}
