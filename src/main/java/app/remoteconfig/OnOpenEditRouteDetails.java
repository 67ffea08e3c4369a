/*
 * Event carrying the list of route points to edit, with value equality and hashing based on that
 * list alone.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OnOpenEditRouteDetails extends SavedPlacesEvent {

    public final List routePoints;

    public OnOpenEditRouteDetails(List routePoints) {
        super();
        // getClass() throws NullPointerException for a null list, so the field is never null.
        routePoints.getClass();
        this.routePoints = routePoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOpenEditRouteDetails)) {
            return false;
        }
        OnOpenEditRouteDetails onOpenEditRouteDetails = (OnOpenEditRouteDetails) obj;
        // Intrinsics.areEqual defers to List.equals here, so two events with element-wise equal
        // lists compare equal.
        if (!Intrinsics.areEqual(this.routePoints, onOpenEditRouteDetails.routePoints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.routePoints.hashCode();
    }

    public final String toString() {
        return "OnOpenEditRouteDetails(routePoints=" + this.routePoints + ")";
    }
}
