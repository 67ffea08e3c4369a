/*
 * Carries a newly added waypoint together with the navigation status at the time it was added;
 * both references are final.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import org.maplibre.geojson.Point;

public class AddWayPointEvent {
    public final Point newWayPoint;
    public final NavigationStatus navigationStatus;

    public AddWayPointEvent(Point newWayPoint, NavigationStatus navigationStatus) {
        this.newWayPoint = newWayPoint;
        this.navigationStatus = navigationStatus;
    }

    public NavigationStatus getNavigationStatus() {
        return navigationStatus;
    }

    public Point getNewWayPoint() {
        return newWayPoint;
    }

    /**
     * True only when both the waypoint and the status are non-null; a null event throws
     * NullPointerException.
     */
    public static boolean isValid(AddWayPointEvent addWayPointEvent) {
        return addWayPointEvent.getNewWayPoint() != null
                && addWayPointEvent.getNavigationStatus() != null;
    }
}
