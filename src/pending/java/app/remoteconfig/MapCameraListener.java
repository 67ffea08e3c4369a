package app.remoteconfig;

import android.graphics.PointF;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/**
 * Camera idle handler. kind 0 serves a route overlay; any other kind serves a native MapView.
 */
public final class MapCameraListener implements CameraListener {
    public final int kind;
    public final Object owner;
    public final org.maplibre.android.maps.MapLibreMap mapHolder;

    public MapCameraListener(Object obj, org.maplibre.android.maps.MapLibreMap map, int i) {
        this.kind = i;
        this.owner = obj;
        this.mapHolder = map;
    }

    @Override
    public final void onCameraIdle() {
        switch (this.kind) {
            case 0:
                RouteOverlayController routeOverlayController = (RouteOverlayController) this.owner;
                org.maplibre.android.maps.MapLibreMap mapboxMap = this.mapHolder;
                // Weather is not refreshed while navigating.
                if (!routeOverlayController.isNavigating) {
                    CameraPosition position = mapboxMap.getCameraPosition();
                    LatLng latLng = position.target;
                    // A target at exactly 0,0 is treated as no real position and is skipped.
                    if (latLng != null && (latLng.getLatitude() != 0.0d || latLng.getLongitude() != 0.0d)) {
                        WeatherSettings weatherSettings = routeOverlayController.weatherSettings;
                        if (weatherSettings != null) {
                            weatherSettings.refresh(latLng.getLatitude(), latLng.getLongitude(), position.zoom);
                        }
                    }
                }
                return;
            default:
                MapView mapView = (MapView) this.owner;
                org.maplibre.android.maps.MapLibreMap map = this.mapHolder;
                int i = MapView.viewCount;
                MapController mapController = mapView.mapController;
                // Does nothing until the map is ready and a controller exists.
                if (mapView.mapReady && mapController != null) {
                    try {
                        float width = mapView.getWidth() / 2.0f;
                        float height = mapView.getHeight() / 2.0f;
                        LatLng center = map.getProjection().fromScreenLocation(new PointF(width, height));
                        if (center != null) {
                            new LngLat(center.getLongitude(), center.getLatitude());
                        }
                    } catch (Throwable unused) {
                    }
                    // Posting the task does not wait for it to run. Each native call below sits in
                    // its own try, so one failure does not stop the others, and errors are
                    // dropped.
                    mapView.post(new MapViewTask(mapView, mapController, 0));
                    try {
                        mapController.updateCameraPosition();
                    } catch (Throwable unused2) {
                    }
                    try {
                        mapController.requestRender();
                    } catch (Throwable unused3) {
                    }
                }
                return;
        }
    }
}
