package org.maplibre.android.location;

/**
 * Reaches MapLibre's package-private camera tracking listener of a location component for the
 * decompiled copy of it (CallbackAdapter3's camera mode role): the component restarts its camera
 * animations from the map's camera, north up in TRACKING_GPS_NORTH.
 */
public final class LocationComponentAccess {
    private LocationComponentAccess() {
    }

    public static void onCameraTrackingChanged(LocationComponent component, int cameraMode) {
        component.cameraTrackingChangedListener.onCameraTrackingChanged(cameraMode);
    }
}
