/*
 * Moves the map camera for recording. Both methods take the controller's current CameraState,
 * overwrite its latitude, longitude, pitch, zoom and id, and move there over the given duration.
 * They differ only in the completion listener: styles recording passes a FlexibleNodeHolder that
 * carries the bearing, while view recording passes a ViewRecordListener without it. A null
 * controller makes both methods do nothing.
 */
package com.ne.services.android.navigation.testapp.Helper;

import com.lanvenor.nenativemap.MapController;

import app.remoteconfig.CameraState;
import app.remoteconfig.FlexibleNodeHolder;
import app.remoteconfig.ViewRecordListener;

public class MapRecordingHelper {

    public final MapController mapController;

    public MapRecordingHelper(MapController mapController) {
        this.mapController = mapController;
    }


    /**
     * The bearing is never written into the camera state; here it reaches only the listener.
     */
    public void mapStylesRecord(int id, int duration, double latitude, double longitude, float zoom, float pitch, int bearing) {
        if (mapController != null) {
            CameraState cameraPosition = mapController.getCameraState();
            cameraPosition.latitude = latitude;
            cameraPosition.longitude = longitude;
            cameraPosition.pitch = pitch;
            cameraPosition.zoom = zoom;
            cameraPosition.id = id;
            mapController.moveCamera(cameraPosition, duration, new FlexibleNodeHolder(this, bearing, id, 2));
        }
    }


    public void mapViewRecord(int id, int duration, double latitude, double longitude, float zoom, float pitch, int bearing) {
        if (mapController != null) {

            CameraState cameraPosition = mapController.getCameraState();
            cameraPosition.latitude = latitude;
            cameraPosition.longitude = longitude;
            cameraPosition.pitch = pitch;
            cameraPosition.zoom = zoom;
            cameraPosition.id = id;
            mapController.moveCamera(cameraPosition, duration, new ViewRecordListener(this, id, 7));
        }
    }

}
