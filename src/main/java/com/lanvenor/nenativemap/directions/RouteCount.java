/*
 * Primary route index and total route count, returned from native code to
 * Directions.getRouteInstructions and getPrimaryRoute.
 */
package com.lanvenor.nenativemap.directions;

public class RouteCount {

    int primaryRouteIndex;
    int routeCount;

    public RouteCount(int primaryRouteIndex, int routeCount) {
        this.primaryRouteIndex = primaryRouteIndex;
        this.routeCount = routeCount;
    }

    public int getPrimaryRouteIndex() {
        return primaryRouteIndex;
    }

    public int getRouteCount() {
        return routeCount;
    }
}
