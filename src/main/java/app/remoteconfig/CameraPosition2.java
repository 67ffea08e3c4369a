package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * A map camera: its centre, zoom level, rotation (radians, counter-clockwise) and tilt (radians).
 */
public class CameraPosition2 {
    public double longitude;
    public double latitude;
    public float zoom;
    public float rotation;
    public float tilt;

    public LngLat getPosition() {
        return new LngLat(longitude, latitude);
    }

    public LngLat getCenter() {
        return getPosition();
    }

    public void set(CameraPosition2 other) {
        longitude = other.longitude;
        latitude = other.latitude;
        zoom = other.zoom;
        rotation = other.rotation;
        tilt = other.tilt;
    }
}
