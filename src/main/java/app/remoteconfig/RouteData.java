package app.remoteconfig;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;

/**
 * A computed route as the route line needs it: the routing answer's JSON, the index of the route
 * in it (0 the primary, then the alternates) and its instructions, whose total distance the
 * line's distances are scaled to.
 */
public final class RouteData {
    public final String routeJson;
    public final int routeIndex;
    public final RouteInstructionsDisplay route;

    public RouteData(String routeJson, int routeIndex, RouteInstructionsDisplay route) {
        this.routeJson = routeJson;
        this.routeIndex = routeIndex;
        this.route = route;
    }
}
