/*
 * Notified with the route's instructions when another route becomes the primary one.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;

public interface OnRouteSelectionChangeListener {

    void onNewPrimaryRouteSelected(RouteInstructionsDisplay directionsRoute);
}
