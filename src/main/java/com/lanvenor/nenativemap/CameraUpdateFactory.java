package com.lanvenor.nenativemap;

import android.graphics.Rect;

import app.remoteconfig.CameraPosition2;
import app.remoteconfig.CameraUpdate;

/** The map engine's camera changes (written from their callers); the map controller applies them. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the position at the zoom. */
    public static CameraUpdate lngLatZoom(LngLat position, float zoom) {
        CameraUpdate update = new CameraUpdate();
        update.flags = CameraUpdate.SET_LNGLAT | CameraUpdate.SET_ZOOM;
        update.longitude = position.longitude;
        update.latitude = position.latitude;
        update.zoom = zoom;
        return update;
    }

    /** Fits the corners (south-west, north-east) into the view less the padding. */
    public static CameraUpdate lngLatBounds(LngLat southWest, LngLat northEast, Rect padding) {
        CameraUpdate update = new CameraUpdate();
        update.flags = CameraUpdate.SET_BOUNDS;
        update.boundsMin = southWest;
        update.boundsMax = northEast;
        update.padding = padding;
        return update;
    }

    /** Sets the whole camera: position, zoom, rotation and tilt. */
    public static CameraUpdate position(CameraPosition2 camera) {
        CameraUpdate update = new CameraUpdate();
        update.flags = CameraUpdate.SET_LNGLAT | CameraUpdate.SET_ZOOM | CameraUpdate.SET_ROTATION | CameraUpdate.SET_TILT;
        update.longitude = camera.longitude;
        update.latitude = camera.latitude;
        update.zoom = camera.zoom;
        update.rotation = camera.rotation;
        update.tilt = camera.tilt;
        return update;
    }
}
