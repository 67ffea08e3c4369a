/*
 * Connects a CarMapSurfaceOwner2 to location and map-ready events. Location updates go to the
 * owner's observers only while a map surface exists. When the map is ready, the controller is
 * configured, wired to the owner's callbacks and follow mode, and the observers are told the
 * surface is attached. The scene load listener is installed last, after all other setup.
 */
package app.remoteconfig;

import android.location.Location;

import com.lanvenor.nenativemap.MapController;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NavigationLocationListener implements LocationChangeListener, MapReadyCallback {
    public final CarMapSurfaceOwner2 owner;

    public NavigationLocationListener(CarMapSurfaceOwner2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (owner.mapSurface != null) {
            // Iterating the copy-on-write set walks a snapshot, so observers added or removed
            // during a callback do not disturb the loop.
            for (CarMapObserver listener : (CopyOnWriteArraySet<CarMapObserver>) owner.listeners) {
                listener.onnCurrentLocationUpdated(location, owner.getCarContext());
            }
        }
    }

    @Override
    public void onMapReady(MapController mapController) {
        // A null controller skips all setup, including the attach notifications.
        if (mapController != null) {
            mapController.setMinZoomLimit();
            mapController.resetCameraType();
            mapController.setLocationMode(2);
            mapController.mainCacheSize = 0;
            mapController.cameraUpdateCount = 0;
            mapController.labelCacheSize = 0;
            mapController.iconCacheSize = 0;
            mapController.hiddenLayerCount = 0;

            mapController.cameraState = owner.mapReadyCallback;
            owner.followDeviceLocation(mapController);

            mapController.mapChangeListener = owner.gestureRouter;

            mapController.setFollowMode(owner.headingMode);

            CarMapSurface surface = owner.mapSurface;
            // Observers hear onAttached only when the owner already has a surface; otherwise the
            // map is configured silently.
            if (surface != null) {
                for (CarMapObserver listener : (CopyOnWriteArraySet<CarMapObserver>) owner.listeners) {
                    listener.onAttached(surface);
                }
            }

            mapController.sceneLoadListener = new TaggedDelegate3(4, owner, mapController);
        }
    }
}
