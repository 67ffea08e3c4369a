/*
 * Finishes setting up a map view once MapLibre hands over its map. It creates a MapController and
 * passes it the native map pointer. It then loads the day style JSON from app storage with offline
 * sources applied and registers camera, click, long-press and fling listeners before turning off
 * the built-in gestures. The caller's MapReadyCallback gets the wired controller only after all of
 * that, followed by onMapAttached and marking the view active. A null map skips every step and
 * reports null to the callback at once.
 */
package app.remoteconfig;

import android.util.Log;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.Style;
import org.maplibre.android.maps.UiSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class MapStyleLoader implements OnMapReadyCallback {
    public final MapView mapView;
    public final MapReadyCallback readyCallback;

    public MapStyleLoader(MapView mapView2, MapReadyCallback readyCallback2) {
        this.mapView = mapView2;
        this.readyCallback = readyCallback2;
    }

    public final void onMapReady(MapLibreMap gVar) {
        MapView mapView2 = this.mapView;
        MapReadyCallback readyCallback2 = this.readyCallback;
        int i = MapView.DEFAULT_VALUE;
        String styleJson = null;
        // With no map nothing on the view is touched, but the callback still fires, with null.
        if (gVar == null) {
            readyCallback2.onMapReady(null);
            return;
        }
        // Capping the frame rate is best effort: any failure is logged and setup goes on.
        try {
            mapView2.setMaximumFps(30);
        } catch (Throwable th) {
            Log.e("MapView", "Failed to set default 30 FPS", th);
        }
        // A new controller is built each time this runs, and it must exist and be initialised
        // before the offset, pointer and style steps below use it.
        mapView2.mapController = new MapController(mapView2.getContext(), mapView2);
        mapView2.mapController.initMapLibre(mapView2.getContext());
        MapController mapController = mapView2.mapController;
        if (mapView2.centerOffsetX != 0 || mapView2.centerOffsetY != 0) {
            // The controller's camera offset counts the other way round.
            mapController.setCameraOffset((float) -mapView2.centerOffsetX, (float) -mapView2.centerOffsetY);
        }
        // Stays 0 when the reflective lookup throws or returns something other than a Long, and
        // that 0 is still passed to setMbglMap.
        long j = 0;
        try {
            // The native map pointer is only reachable through a non-public accessor
            Method declaredMethod = MapLibreMap.class.getDeclaredMethod("getNativeMapPtr", (Class[]) null);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(gVar, (Object[]) null);
            if (invoke instanceof Long) {
                j = ((Long) invoke).longValue();
            }
        } catch (Throwable th2) {
            Log.e("MapView", "Failed to get MapLibre native ptr via reflection", th2);
        }
        mapController.setMbglMap(j);
        mapView2.mapController.mapLibreMap = gVar;
        // The style is read from files/base/day.json in internal storage. If the file is absent
        // the error is logged, styleJson stays null and no style is set.
        File file = new File(new File(mapView2.getContext().getFilesDir(), "base"), "day.json");
        if (!file.exists()) {
            Log.e("MapView", "Style asset missing from internal storage: " + file.getAbsolutePath());
        } else {
            try {
                String fileContent;
                // Lines are joined with '\n' and a '\n' is also appended after the last line, so
                // the text always ends with a newline.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                        sb.append('\n');
                    }
                    fileContent = sb.toString();
                }
                styleJson = fileContent;
            } catch (Exception e) {
                Log.e("MapView", "Failed to read style asset " + file.getAbsolutePath() + ": " + e.getMessage());
            }
        }
        // Only a style that was read is applied. The offline base path is set first so that
        // applyOfflineSources rewrites the JSON against files/base. The rewritten text is then
        // kept on the view, parsed into the map's style and recorded as the day style.
        if (styleJson != null) {
            mapView2.mapController.setOfflineBasePath(new File(mapView2.getContext().getFilesDir(), "base").getAbsolutePath());
            String applyOfflineSources = mapView2.mapController.applyOfflineSources(styleJson);
            mapView2.satelliteStyleName = applyOfflineSources;
            gVar.setStyle(new Style.Builder().fromJson(applyOfflineSources));
            mapView2.mapController.currentStyleName = "day";
        }
        // The style-loaded listener is registered even when no style was applied.
        mapView2.addOnDidFinishLoadingStyleListener(new StyleLoadedListener(1, mapView2));
        CameraIdleHandler cameraIdleHandler = new CameraIdleHandler(mapView2, gVar);
        gVar.addOnCameraIdleListener(cameraIdleHandler);
        CameraMoveHandler cameraMoveHandler = new CameraMoveHandler(mapView2, gVar);
        gVar.addOnCameraMoveListener(cameraMoveHandler);
        MapClickHandler mapClickHandler = new MapClickHandler(mapView2);
        gVar.addOnMapClickListener(mapClickHandler);
        LongPressListener mapLongClickHandler = new LongPressListener(mapView2, gVar);
        gVar.addOnMapLongClickListener(mapLongClickHandler);
        MapFlingHandler mapFlingHandler = new MapFlingHandler(mapView2, gVar);
        gVar.addOnFlingListener(mapFlingHandler);
        // Zoom rate and fling timing are tuned first, then the six built-in gestures listed below
        // are each turned off.
        UiSettings mapOverlay = gVar.getUiSettings();
        mapOverlay.setZoomRate(2.0f);
        mapOverlay.setFlingAnimationBaseTime(200);
        mapOverlay.setFlingThreshold(600);
        mapOverlay.setRotateGesturesEnabled(false);
        mapOverlay.setTiltGesturesEnabled(false);
        mapOverlay.setZoomGesturesEnabled(false);
        mapOverlay.setDoubleTapGesturesEnabled(false);
        mapOverlay.setQuickZoomGesturesEnabled(false);
        mapOverlay.setScrollGesturesEnabled(false);
        // The callback receives the wired controller, then the controller is told it is attached,
        // and only after that is the view flagged active.
        readyCallback2.onMapReady(mapView2.mapController);
        mapView2.mapController.onMapAttached();
        mapView2.active = true;
    }
}
