package app.remoteconfig;

import java.util.List;
import java.util.Objects;

/**
 * Written from its caller (ListActionCallback kind 0, the route overview's title action): the main
 * map event that opens the list of the route's points.
 */
public final class RouteListAction extends SavedPlacesEvent {
    public final List routePoints;

    public RouteListAction(List routePoints) {
        super();
        routePoints.getClass();
        this.routePoints = routePoints;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof RouteListAction && Objects.equals(this.routePoints, ((RouteListAction) obj).routePoints);
    }

    @Override
    public final int hashCode() {
        return this.routePoints.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteListAction(routePoints=" + this.routePoints + ")";
    }
}
