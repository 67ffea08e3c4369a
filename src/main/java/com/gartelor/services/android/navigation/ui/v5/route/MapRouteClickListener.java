/*
 * Handles selection of an alternative route for a MapRouteLine. A new index is stored on the line,
 * a background PrimaryRouteUpdateTask runs on the thread-pool executor when the index is inside
 * alternateRoutes, and the optional listener is told of the new primary route.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import android.os.AsyncTask;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;

import java.util.ArrayList;

import app.remoteconfig.MapClickListener;

class MapRouteClickListener implements MapClickListener {

  public final MapRouteLine routeLine;
  public OnRouteSelectionChangeListener routeSelectionListener;

  public MapRouteClickListener(MapRouteLine routeLine) {
    this.routeLine = routeLine;
  }

  public void selectedAlternateRoute(int index, RouteInstructionsDisplay selectedRoute) {
    // Determine if this is a new route
    boolean newRoute = routeLine.selectedRouteIndex != index;

    // If a new route is selected, update the primary route in the background
    if (newRoute) {
      // Reached only when the index differs from the stored one; selecting the stored index does
      // nothing. Since the line's index starts at 0, a first selection of 0 counts as unchanged.
      routeLine.selectedRouteIndex = index;
      ArrayList alternateRoutes = routeLine.alternateRoutes;
      // An index outside alternateRoutes is still stored and reported to the listener, but no task
      // runs.
      if (index >= 0 && index <= alternateRoutes.size() - 1) {
        PrimaryRouteUpdateTask routeUpdateTask = new PrimaryRouteUpdateTask(index, alternateRoutes, routeLine.primaryRouteUpdateCallback);
        routeUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
    }

    // Notify any external listeners
    if (newRoute && routeSelectionListener != null) {
      routeSelectionListener.onNewPrimaryRouteSelected(selectedRoute);
    }
  }

  @Override
  public boolean onMapClick(LngLat point) {
    // Always returns false and does nothing else.
    return false;
  }
}
