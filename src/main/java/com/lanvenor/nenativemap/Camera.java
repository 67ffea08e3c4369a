package com.lanvenor.nenativemap;

/**
 * A change of the map camera: the parts that are set (a position, or a zoom, rotation or tilt
 * that is not NaN) replace the camera's own.
 */
public class Camera {
    public LngLat position;
    public float zoom = Float.NaN;
    public float rotation = Float.NaN;
    public float tilt = Float.NaN;
}
