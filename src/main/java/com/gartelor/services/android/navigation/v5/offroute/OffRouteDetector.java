package com.gartelor.services.android.navigation.v5.offroute;

import android.location.Location;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.RouteState;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigationOptions;
import com.gartelor.services.android.navigation.v5.routeprogress.RouteProgress;

/**
 * Default off-route detection, based on the route state reported by the navigation engine.
 */
public class OffRouteDetector extends OffRoute {

  /**
   * Location-based detection is not used; always returns false.
   */
  @Override
  public boolean isUserOffRoute(
          Location location, RouteProgress routeProgress, GarteLorNavigationOptions options) {
    // Off-route state comes from the navigation engine through isUserOffRouteWith instead.
    return false;
  }

  /**
   * True only when the engine reports the OFFROUTE route state; navigationStatus must not be null.
   */
  public boolean isUserOffRouteWith(NavigationStatus navigationStatus) {
    return navigationStatus.getRouteState() == RouteState.OFFROUTE;
  }
}
