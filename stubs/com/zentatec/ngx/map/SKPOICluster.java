package com.zentatec.ngx.map;

import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKPOICluster {
    private SKCoordinate location;
    private int poiCount;

    public SKPOICluster(SKCoordinate location, int poiCount) {
        this.location = location;
        this.poiCount = poiCount;
    }

    public SKCoordinate getLocation() {
        return location;
    }

    public int getPoiCount() {
        return poiCount;
    }
}
