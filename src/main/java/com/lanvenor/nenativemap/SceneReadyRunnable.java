/*
 * Carries the outcome of a scene load and, when run, applies it to a MapController. It switches
 * the logo for night themes, sets the controller's panning flag and clears its destroyed flag, and
 * re-applies the last location for the map camera. It then logs the result and reports it to the
 * stored listener. All fields are set once in the constructor and only read in run().
 */
package com.lanvenor.nenativemap;

import app.remoteconfig.MapTheme;

public final class SceneReadyRunnable implements Runnable {
    /**
     * Zero or more is an ordinal into SceneErrorCode and marks a failed update; a negative value
     * means no error.
     */
    public final int errorIndex;
    public final String sceneUpdatePath;
    public final String sceneUpdateValue;
    public final MapController.SceneLoadListener listener;
    public final int sceneId;
    public final MapController mapController;

    public SceneReadyRunnable(MapController mapController, int errorIndex, String sceneUpdatePath, String sceneUpdateValue, MapController.SceneLoadListener listener, int sceneId) {
        this.errorIndex = errorIndex;
        this.sceneUpdatePath = sceneUpdatePath;
        this.sceneUpdateValue = sceneUpdateValue;
        this.listener = listener;
        this.sceneId = sceneId;
        this.mapController = mapController;
    }

    @Override
    public final void run() {
        MapController mapController = this.mapController;
        // When the controller has no view, the logo step is skipped.
        MapView mapView = (MapView) mapController.mapView;
        if (mapView != null) {
            MapTheme styleType = MapController.getStyleType();
            // NIGHT and NIGHT2 both pass true; every other theme passes false.
            mapView.setLogoImageForNightMode(styleType == MapTheme.NIGHT || styleType == MapTheme.NIGHT2);
        }
        mapController.isPanning = true;
        mapController.destroyed = false;
        // The last location is re-applied only when one exists and the camera is named map-camera.
        if (mapController.lastLocation != null && mapController.cameraName.equals("map-camera")) {
            mapController.updateMyLocation(mapController.lastLocation);
        }
        // Without a controller-level sceneLoadListener nothing is logged or reported, even when
        // this runnable holds its own listener.
        if (mapController.sceneLoadListener != null) {
            int errorIndex = this.errorIndex;
            SceneError sceneError;
            String message;
            // For example, errorIndex 2 yields the third SceneErrorCode constant and a message
            // joining the update, its value and that code; -1 yields a null error and an empty
            // message.
            if (errorIndex >= 0) {
                String sceneUpdateValue = this.sceneUpdateValue;
                sceneError = new SceneError(sceneUpdatePath, sceneUpdateValue, errorIndex);
                message = sceneError.getSceneUpdate().toString() + ", " + sceneUpdateValue + ", " + sceneError.getError();
            } else {
                sceneError = null;
                message = "";
            }
            // The line number comes from the third frame of the current stack trace.
            MapController.logError(Thread.currentThread().getStackTrace()[2].getLineNumber(), "Called sceneReadyCallback()", message);
            MapController.SceneLoadListener listener = this.listener;
            if (listener != null) {
                listener.onSceneReady(sceneId, sceneError);
            }
        }
    }
}
