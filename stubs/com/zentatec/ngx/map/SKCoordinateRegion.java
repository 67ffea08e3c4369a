package com.zentatec.ngx.map;

import com.zentatec.ngx.SKCoordinate;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKCoordinateRegion {
    private SKCoordinate center;
    private float zoomLevel;

    public SKCoordinateRegion() {
    }

    public SKCoordinateRegion(SKCoordinate center, float zoomLevel) {
        this.center = center;
        this.zoomLevel = zoomLevel;
    }

    public SKCoordinate getCenter() {
        return center;
    }

    public void setCenter(SKCoordinate center) {
        this.center = center;
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
