/*
 * Holds a picked marker together with a LngLat built from the two touch values given to the
 * constructor, passed on in the same order.
 */
package com.lanvenor.nenativemap;

public class MarkerPickResult {
    private Marker marker;
    private LngLat coordinates;

    public MarkerPickResult(Marker marker, double touch_x, double touch_y) {
        this.marker = marker;
        coordinates = new LngLat(touch_x, touch_y);
    }

    public LngLat getCoordinates() {
        return coordinates;
    }

    public Marker getMarker() {
        return marker;
    }
}
