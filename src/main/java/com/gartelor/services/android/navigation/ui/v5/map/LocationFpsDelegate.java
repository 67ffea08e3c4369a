/*
 * Each time the camera goes idle, reads the zoom from the MapController and picks a stepped rate
 * that grows as the camera zooms in, storing it in fpsInterval. Adjustment can be switched off
 * with fpsAdjustEnabled.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import com.lanvenor.nenativemap.MapController;

import org.maplibre.android.location.LocationComponent;

/**
 * Tracks a location update rate for the zoom level of the camera.
 */
class LocationFpsDelegate {

  public final MapController mapController;
  public final LocationComponent fpsController;
  /**
   * Starts at Integer.MAX_VALUE, the same value chosen for zoom 18 and above, until onCameraIdle
   * first runs with adjustment on.
   */
  public int fpsInterval = Integer.MAX_VALUE;
  /**
   * When false, onCameraIdle leaves fpsInterval unchanged.
   */
  public boolean fpsAdjustEnabled = true;

  public LocationFpsDelegate(MapController mapController, LocationComponent fpsController) {
    this.mapController = mapController;
    this.fpsController = fpsController;
  }

  public void onCameraIdle() {
    if (fpsAdjustEnabled) {
      double zoomLevel = mapController.getCameraState().zoom;
      int calculatedRate;
      // Each bound is exclusive: zoom 9.99 gives 5, zoom 10 gives 10, zoom 17.5 gives 25.
      if (zoomLevel < 5) {
        calculatedRate = 3;
      } else if (zoomLevel < 10) {
        calculatedRate = 5;
      } else if (zoomLevel < 14) {
        calculatedRate = 10;
      } else if (zoomLevel < 16) {
        calculatedRate = 15;
      } else if (zoomLevel < 18) {
        calculatedRate = 25;
      } else {
        calculatedRate = Integer.MAX_VALUE;
      }
      if (fpsInterval != calculatedRate) {
        fpsInterval = calculatedRate;
      }
    }
  }
}
