package com.zentatec.ngx.poitracker;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKDetectedPOI {
    private final int poiID;
    private final int distance;

    public SKDetectedPOI(int poiID, int distance) {
        this.poiID = poiID;
        this.distance = distance;
    }

    public int getPoiID() {
        return poiID;
    }

    public int getDistance() {
        return distance;
    }
}
