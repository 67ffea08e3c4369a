package app.remoteconfig;

import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteResponse;

/**
 * Written from its one caller (MapEventHandler's RouteBetweenEvent, lost with R8): the answer to
 * a route set from a request and a response, stamped with the overlay's request count when it
 * was made. Only the answer to the latest request is shown: a current answer goes to
 * RouteMapOverlay.onRouteResponse with the request it was made from; a current failure is
 * reported as the overlay reports a failed answer (the request's description, the response's
 * message) and the route is cleared. An older answer is dropped.
 */
public final class RouteOriginCallback implements RouteCallback {
    public final long stamp;
    public final RouteMapOverlay overlay;
    public final String request;

    public RouteOriginCallback(long stamp, RouteMapOverlay overlay, String request) {
        this.stamp = stamp;
        this.overlay = overlay;
        this.request = request;
    }

    @Override
    public void onSuccess(RouteResponse response) {
        if (stamp == overlay.lastUpdateTime) {
            overlay.onRouteResponse(response, request);
        }
    }

    @Override
    public void onFailure(RouteResponse response) {
        if (stamp == overlay.lastUpdateTime) {
            RouteMapOverlay.reportError(overlay, RouteMapOverlay.describeRequest(response.getUrl(), response.isOfflineCall()),
                    response.getMessage(), 4);
            overlay.clearRoute();
        }
    }
}
