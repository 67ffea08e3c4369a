package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity wraps a deep-link event in it when the route is to start by itself.
 */
public final class AutoRouteEvent extends SavedPlacesEvent {
    public final SavedPlacesEvent event;

    public AutoRouteEvent(SavedPlacesEvent event) {
        this.event = event;
    }
}
