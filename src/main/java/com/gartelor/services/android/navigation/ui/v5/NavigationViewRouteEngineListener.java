/*
 * Passes route engine callbacks into NavigationViewModel. A new destination is stored in the
 * model's destination value, and route updates go to updateRouteInstructionsDisplay. A failed
 * route request is reported to the dispatcher's RouteListener as onFailedReroute, but only while
 * the model marks the user as off-route; other failures are dropped.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.listeners.RouteListener;
import com.gartelor.services.android.navigation.ui.v5.route.ViewRouteListener;

class NavigationViewRouteEngineListener implements ViewRouteListener {

  public final NavigationViewModel viewModel;

  public NavigationViewRouteEngineListener(NavigationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onDestinationSet(Point destination) {
    viewModel.destination.setValue(destination);
  }

  @Override
  public void onRouteUpdate(RouteInstructionsDisplay routeInstructionsDisplay) {
    viewModel.updateRouteInstructionsDisplay(routeInstructionsDisplay);
  }

  @Override
  public void onRouteRequestError(Throwable error) {
    // Unboxing a null isOffRoute value throws NullPointerException, which is caught below, so a
    // missing value leaves this false.
    boolean isOffRoute = false;
    try {
      isOffRoute = (Boolean) viewModel.isOffRoute.getValue();
    } catch (NullPointerException exception) {
      // no value yet counts as not off-route
    }
    // A request error is treated as a failed reroute only while off-route; any other error
    // produces no callback.
    if (isOffRoute) {
      String message = error.getMessage();
      NavigationViewEventDispatcher dispatcher = viewModel.eventDispatcher;
      // Either the dispatcher or its route listener may be unset, and in both cases the message is
      // discarded.
      if (dispatcher != null) {
        RouteListener routeListener = dispatcher.routeListener;
        if (routeListener != null) {
          routeListener.onFailedReroute(message);
        }
      }
    }
  }
}
