package app.remoteconfig;

import android.graphics.PointF;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/**
 * Camera idle handler. kind 0 serves a route overlay; any other kind serves a native MapView
 * (MapStyleLoader registers it through CameraIdleHandler). Kind 0, which nothing creates, waits in
 * MapCameraListener.unreached.java.
 */
public final class MapCameraListener implements org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener {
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
            default:
                MapView mapView = (MapView) this.owner;
                org.maplibre.android.maps.MapLibreMap map = this.mapHolder;
                int i = MapView.DEFAULT_VALUE;
                MapController mapController = mapView.mapController;
                // Does nothing until the map is ready and a controller exists.
                if (mapView.active && mapController != null) {
                    try {
                        float width = mapView.getWidth() / 2.0f;
                        float height = mapView.getHeight() / 2.0f;
                        LatLng center = map.getProjection().fromScreenLocation(new PointF(width, height));
                        if (center != null) {
                            new LngLat(center.getLongitude(), center.getLatitude());
                        }
                    } catch (Throwable unused) {
                    }
                    // The posted task (its class was lost) tells the change listener that the region
                    // has changed. Posting the task does not wait for it to run. Each native call below sits in
                    // its own try, so one failure does not stop the others, and errors are
                    // dropped.
                    mapView.post(() -> mapController.dispatchRegionChange(1));
                    try {
                        mapController.setCameraFromMap(map.getCameraPosition());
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
