package com.gartelor.services.android.navigation.v5.route;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationStatus;

/**
 * Receives the results of route requests made by {@link RouteFetcher}.
 */
public interface RouteListener {

  /**
   * Invoked when a route request returns a route.
   *
   * @param directionsRoute the updated directions route
   * @param navigationStatus the navigation status for the route
   */
  void onResponseReceived(RouteInstructionsDisplay directionsRoute, NavigationStatus navigationStatus);

  /**
   * Invoked when a route request results in an error.
   *
   * @param throwable the error of the request
   */
  void onErrorReceived(Throwable throwable);
}
