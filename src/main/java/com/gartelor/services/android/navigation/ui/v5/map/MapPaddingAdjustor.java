/*
 * Computes a default padding at construction from the map view's height and two dimension
 * resources. It pushes any four-entry array to the controller in left, top, right, bottom order.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.view.View;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.gartelor.services.android.navigation.ui.v5.R;

/**
 * Manipulates the left, right, top, and bottom padding on the map.
 */
class MapPaddingAdjustor {

  public final MapController mapController;
  public final int[] padding;
  public int[] savedPadding;

  public MapPaddingAdjustor(MapView mapView, MapController mapController) {
    this.mapController = mapController;
    int leftPadding = 0;
    // Height is read once here. For example, with height 1920, a summary height of 120px and a
    // wayname height of 40px, top is 1920 - 480 - 80 = 1360.
    int topPadding = mapView.getHeight()
      - (int) mapView.getContext().getResources().getDimension(R.dimen.summary_bottomsheet_height) * 4
      - (int) mapView.getContext().getResources().getDimension(R.dimen.wayname_view_height) * 2;
    int rightPadding = 0;
    int bottomPadding = 0;
    padding = new int[] {leftPadding, topPadding, rightPadding, bottomPadding};
  }

  /**
   * Reads indexes 0 to 3, so the array needs at least four entries.
   */
  public final void applyPadding(int[] padding) {
    mapController.setPadding(padding[0], padding[1], padding[2], padding[3]);
  }
}
