package app.remoteconfig;

import java.util.List;
import java.util.Objects;

/**
 * Written from its callers (ListActionCallback kind 2, RoutePointsCollector): the main map event
 * that opens the search sheet to edit one of the route's points. {@link #editState} is the
 * sheet's route edit state (StartEdit, PointEdit or StopEdit with its EditTarget), the points are
 * the route's filled points.
 */
public final class RouteSegment2 extends SavedPlacesEvent {
    public final List routePoints;
    public final AbstractMarker2 editState;

    public RouteSegment2(List routePoints, AbstractMarker2 editState) {
        super();
        routePoints.getClass();
        editState.getClass();
        this.routePoints = routePoints;
        this.editState = editState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSegment2)) {
            return false;
        }
        RouteSegment2 other = (RouteSegment2) obj;
        return Objects.equals(this.routePoints, other.routePoints) && Objects.equals(this.editState, other.editState);
    }

    @Override
    public final int hashCode() {
        return this.routePoints.hashCode() * 31 + this.editState.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteSegment2(routePoints=" + this.routePoints + ", editState=" + this.editState + ")";
    }
}
