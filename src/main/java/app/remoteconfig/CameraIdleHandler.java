package app.remoteconfig;

import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.maps.MapLibreMap;

/**
 * Written from its caller, MapStyleLoader (missing from the first commit): MapLibre's camera idle
 * listener of the app's MapView, handed on to the first commit's MapCameraListener (kind 1): when
 * the camera comes to rest, the view's MapController takes its camera and its change listener is
 * told that the region has changed.
 */
public final class CameraIdleHandler implements MapLibreMap.OnCameraIdleListener {
    public final MapCameraListener listener;

    public CameraIdleHandler(MapView mapView, MapLibreMap map) {
        this.listener = new MapCameraListener(mapView, map, 1);
    }

    @Override
    public void onCameraIdle() {
        listener.onCameraIdle();
    }
}
