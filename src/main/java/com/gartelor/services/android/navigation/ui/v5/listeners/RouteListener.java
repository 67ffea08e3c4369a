/*
 * Declares callbacks for arrival, off-route and failed reroutes. allowRerouteFrom gives a
 * yes-or-no answer for an off-route point.
 */
package com.gartelor.services.android.navigation.ui.v5.listeners;

import org.maplibre.geojson.Point;

public interface RouteListener {

  void onArrival();

  boolean allowRerouteFrom(Point offRoutePoint);

  void onOffRoute(Point offRoutePoint);

  void onFailedReroute(String error);
}
