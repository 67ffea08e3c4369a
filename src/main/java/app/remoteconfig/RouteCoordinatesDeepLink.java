package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity sends the routeCoordinates extra of a deep link.
 */
public final class RouteCoordinatesDeepLink extends SavedPlacesEvent {
    public final String routeCoordinates;

    public RouteCoordinatesDeepLink(String routeCoordinates) {
        this.routeCoordinates = routeCoordinates;
    }
}
