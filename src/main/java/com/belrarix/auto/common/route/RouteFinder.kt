// Written from its callers (the car app's MapScreen and RoutePreviewScreen): the phone app's route
// finder made for a car screen's context and map, which can also take over a route that the phone
// already found.
package com.belrarix.auto.common.route

import android.content.Context
import com.lanvenor.nenativemap.MapController

class RouteFinder(context: Context, mapController: MapController) :
    com.ne.services.android.navigation.testapp.demo.route.RouteFinder() {

    init {
        this.context = context
        setMapController(mapController)
    }

    /**
     * Loads the route that the phone handed over (its request and answer as they were sent, and
     * the chosen route's index) into the map's directions; the route callback hears of it as of a
     * route found here.
     */
    fun setRoute(requestStr: String, responseStr: String, id: Int) {
        mapController.directions.setRouteAsync(context, requestStr, responseStr, id, routeCallback)
    }
}
