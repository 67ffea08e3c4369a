/*
 * Carries the new origin point and navigation status that a reroute request needs after the user
 * leaves the route.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import org.maplibre.geojson.Point;

/**
 * This Event holds the needed data for rerouting
 */
public class OffRouteEvent {
    public final Point newOrigin;
    public final NavigationStatus navigationStatus;

    public OffRouteEvent(Point newOrigin, NavigationStatus navigationStatus) {
        this.newOrigin = newOrigin;
        this.navigationStatus = navigationStatus;
    }

    public NavigationStatus getNavigationStatus() {
        return navigationStatus;
    }

    public Point getNewOrigin() {
        return newOrigin;
    }

    /**
     * Valid only when both fields are non-null; a null event argument throws a
     * NullPointerException instead of returning false.
     */
    public static boolean isValid(OffRouteEvent offRouteEvent) {
        return offRouteEvent.getNewOrigin() != null
                && offRouteEvent.getNavigationStatus() != null;
    }

}
