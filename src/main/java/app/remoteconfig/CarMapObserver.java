package app.remoteconfig;

import android.graphics.Rect;
import android.location.Location;

import androidx.car.app.CarContext;

import com.lanvenor.nenativemap.MapChangeListener;
import com.lanvenor.nenativemap.SceneError;

/**
 * Written from its callers (the car screens, CarCameraController, the car map's surface owner):
 * what a car screen is told about the car map. The surface is attached or detached, the map's
 * scene is loaded, the host reports the visible and stable areas of the car screen (with their
 * margins from the surface's edges), and the location moves. The map change listener is handed
 * to the map once it is attached.
 */
public interface CarMapObserver {
    void onAttached(CarMapSurface surface);

    void onDetached(CarMapSurface surface);

    void onSceneReady(int sceneId, SceneError error);

    MapChangeListener getMapChangeListener();

    default void onVisibleAreaChanged(Rect visibleArea, EdgeInsets insets, CarContext carContext) {
    }

    default void onStableAreaChanged(Rect stableArea, EdgeInsets insets) {
    }

    default void onnCurrentLocationUpdated(Location location, CarContext carContext) {
    }
}
