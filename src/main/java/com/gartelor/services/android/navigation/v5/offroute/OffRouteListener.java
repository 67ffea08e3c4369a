package com.gartelor.services.android.navigation.v5.offroute;

import android.location.Location;

/**
 * Used to keep the invoking class up to date on changes on if the user is off the route. This is
 * used to notify when to fetch a new route.
 */
public interface OffRouteListener {

  /**
   * Called when the user is off the route.
   *
   * @param location the user's location at that time
   */
  void userOffRoute(Location location);
}
