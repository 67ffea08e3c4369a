package com.gartelor.services.android.navigation.v5.offroute;

import android.location.Location;

import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigationOptions;
import com.gartelor.services.android.navigation.v5.routeprogress.RouteProgress;

/**
 * defines a method that determines if a user is off the planned route and needs an updated route retrieved.
 */

public abstract class OffRoute {

  /**
   * Decides whether the user is off the route.
   *
   * @param location        the user's current location
   * @param routeProgress   a {@link RouteProgress} object
   * @param options         the {@link GarteLorNavigationOptions} being used
   * @return true if user is off the route,
   * false if not.
   */

  public abstract boolean isUserOffRoute(
          Location location, RouteProgress routeProgress, GarteLorNavigationOptions options);

}
