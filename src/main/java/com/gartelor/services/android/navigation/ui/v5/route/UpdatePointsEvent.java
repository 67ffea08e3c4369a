/*
 * Holds the updated route points and the navigation status that a request for a new route through
 * those points needs.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import org.maplibre.geojson.Point;

import java.util.List;

/**
 * This Event holds the needed data for rerouting through updated points
 */
public class UpdatePointsEvent {
    /**
     * Declared as a raw List, but the constructor only accepts List<Point> and the getter returns
     * it as List<Point>.
     */
    public final List updatedPoint;
    public final NavigationStatus navigationStatus;

    public UpdatePointsEvent(List<Point> updatedPoint, NavigationStatus navigationStatus) {
        this.updatedPoint = updatedPoint;
        this.navigationStatus = navigationStatus;
    }

    public NavigationStatus getNavigationStatus() {
        return navigationStatus;
    }

    public List<Point> getUpdatedPoint() {
        return updatedPoint;
    }

    /**
     * Valid only when the point list is non-null and non-empty and the status is non-null; a null
     * event throws rather than returning false.
     */
    public static boolean isValid(UpdatePointsEvent offRouteEvent) {
        return offRouteEvent.getUpdatedPoint() != null && ! offRouteEvent.getUpdatedPoint().isEmpty()
                && offRouteEvent.getNavigationStatus() != null;
    }
}
