package app.remoteconfig;

/**
 * Written from its callers: a route search that failed (RouteMapOverlay.sendError).
 */
public final class RouteErrorEvent extends SavedPlacesEvent {
    public final RouteError error;

    public RouteErrorEvent(RouteError error) {
        this.error = error;
    }
}
