package com.gartelor.android.compat;

/**
 * Camera position: center coordinates, zoom, bearing and pitch.
 */
public class NECameraPosition {

    /** Center latitude. */
    public double lat;

    /** Center longitude. */
    public double lng;

    /** Zoom level. */
    public float zoom;

    /** Bearing (rotation) in degrees. */
    public double bearing;

    /** Pitch (tilt) in degrees. */
    public double pitch;

    /**
     * Creates a camera position from explicit fields.
     *
     * @param lat     center latitude
     * @param lng     center longitude
     * @param zoom    zoom level
     * @param bearing bearing in degrees
     * @param pitch   pitch (tilt) in degrees
     */
    public NECameraPosition(double lat, double lng, float zoom, double bearing, double pitch) {
        // Fields are stored as given; no range check or normalization is applied to latitude,
        // bearing or pitch.
        this.lat = lat;
        this.lng = lng;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }
}
