package app.remoteconfig;

import com.belrarix.auto.common.display.NavigationRoute;

/**
 * Written from its callers: MainMapActivity hands on a route that the car display left for the phone.
 */
public final class PendingRouteEvent extends SavedPlacesEvent {
    public final NavigationRoute route;

    public PendingRouteEvent(NavigationRoute route) {
        this.route = route;
    }
}
