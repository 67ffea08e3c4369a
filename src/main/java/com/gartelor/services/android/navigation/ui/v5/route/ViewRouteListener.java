/*
 * Receives route updates and request errors from the fetcher, plus notifications when a
 * destination point is set.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import org.maplibre.geojson.Point;

public interface ViewRouteListener {

    void onRouteUpdate(RouteInstructionsDisplay item);

    void onRouteRequestError(Throwable t);

    void onDestinationSet( Point mPoint);

}
