package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.SceneReadyRunnable;

/**
 * Written from its caller, MapStyleLoader (missing from the first commit). R8 merged style load
 * listeners into this class; kind selects the role. Written so far: kind 1, the app's MapView when
 * MapLibre has loaded the style (the engine's scene): a satellite mode set before the style was
 * there is applied, and the MapController's scene load listener is told through
 * SceneReadyRunnable, without an error.
 */
public final class StyleLoadedListener implements org.maplibre.android.maps.MapView.OnDidFinishLoadingStyleListener {
    public final int kind;
    public final MapView mapView;

    public StyleLoadedListener(int kind, MapView mapView) {
        this.kind = kind;
        this.mapView = mapView;
    }

    @Override
    public void onDidFinishLoadingStyle() {
        MapController controller = mapView.mapController;
        if (controller == null) return;
        if (mapView.satelliteMode) mapView.setSatelliteMode(true);
        mapView.post(new SceneReadyRunnable(controller, -1, null, null, controller.sceneLoadListener, 0));
    }
}
