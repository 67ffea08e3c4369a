package app.remoteconfig;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;

import java.util.List;

/**
 * Written from its callers (missing from the first commit): a route search that found its route
 * (RouteMapOverlay: a route response, or a route picked among the found ones), with the route's
 * instructions, the request and response as sent and received, the picked route's index and the
 * summaries of all found routes.
 */
public final class RouteReadyEvent extends SavedPlacesEvent {
    public final RouteInstructionsDisplay instructions;
    public final String request;
    public final String response;
    public final int routeIndex;
    public final List summaries;

    public RouteReadyEvent(RouteInstructionsDisplay instructions, String request, String response, int routeIndex,
            List summaries) {
        this.instructions = instructions;
        this.request = request;
        this.response = response;
        this.routeIndex = routeIndex;
        this.summaries = summaries;
    }
}
