/*
 * Value-style event that carries a list of route points. Equality, hashing and the text form all
 * depend on that one list, so two events with matching lists count as the same event.
 */
package app.remoteconfig;

import java.util.List;

public final class OnRouteCompassClick extends SavedPlacesEvent {
    public final List routePoints;

    public OnRouteCompassClick(List points) {
        super();
        // Throws NullPointerException for a null list, so routePoints is never null afterwards.
        points.getClass();
        this.routePoints = points;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OnRouteCompassClick object2)) {
                return false;
            }

            if (!ObjectEquality.areEqual(this.routePoints, object2.routePoints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the list, which is the same field that equals compares.
        return routePoints.hashCode();
    }

    @Override
    public final String toString() {
        return "OnRouteCompassClick(routePoints=" + routePoints + ")";
    }
}
