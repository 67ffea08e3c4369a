/*
 * Immutable route description holding points, profile, saved id, state, a navigation-start flag
 * and transit options. It has value equality, a readable toString, and a bitmask-driven default
 * constructor and copy helper.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class representing route details.
 */
public final class RouteDetails extends LayerNode {
    /**
     * Set to 8 in the static block below and not read by anything here.
     */
    public static final int BUFFER_SIZE;

    public final List routePoints;
    public final String routeProfile;
    public final long savedRouteId;
    public final RouteState2 routeState;
    public final boolean isStartNavigation;
    public final TransitOptions transitOptions;

    static {
        BUFFER_SIZE = 8;
    }

    public RouteDetails(List routePoints, String routeProfile, long savedRouteId, RouteState2 routeState, boolean isStartNavigation, TransitOptions transitOptions) {
        // Each getClass call makes a null argument throw NullPointerException here, before any
        // field is assigned.
        routePoints.getClass();
        routeProfile.getClass();
        routeState.getClass();
        transitOptions.getClass();
        this.routePoints = routePoints;
        this.routeProfile = routeProfile;
        this.savedRouteId = savedRouteId;
        this.routeState = routeState;
        this.isStartNavigation = isStartNavigation;
        this.transitOptions = transitOptions;
    }

    public /* synthetic */ RouteDetails(List routePoints, String routeProfile, long savedRouteId, RouteState2 routeState, boolean isStartNavigation, TransitOptions transitOptions, int i) {
        // Set bits choose defaults: bit 4 gives savedRouteId -1, bit 16 gives isStartNavigation
        // false, and bit 32 gives a new TransitOptions. For example, i = 36 sets bits 4 and 32, so
        // the id becomes -1, the options are new, and the flag passed in is kept.
        this(routePoints, routeProfile, (i & 4) != 0 ? -1L : savedRouteId, routeState, (i & 16) != 0 ? false : isStartNavigation, (i & 32) != 0 ? new TransitOptions() : transitOptions);
    }

    public static RouteDetails copy(RouteDetails routeDetails, ArrayList points, String profile, long routeId, RouteState2 state, TransitOptions transitOptions, int i) {
        // Here a set bit keeps the original's value and a clear bit takes the argument. For
        // example, i = 43 sets bits 1, 2, 8 and 32, so only routeId comes from the arguments.
        List routePoints = (i & 1) != 0 ? routeDetails.routePoints : points;
        String routeProfile = (i & 2) != 0 ? routeDetails.routeProfile : profile;
        long savedRouteId = (i & 4) != 0 ? routeDetails.savedRouteId : routeId;
        RouteState2 routeState = (i & 8) != 0 ? routeDetails.routeState : state;
        // No argument supplies this flag, so a copy always keeps the original's navigation-start
        // flag.
        boolean isStartNavigation = routeDetails.isStartNavigation;
        TransitOptions options = (i & 32) != 0 ? routeDetails.transitOptions : transitOptions;
        return new RouteDetails(routePoints, routeProfile, savedRouteId, routeState, isStartNavigation, options);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetails)) {
            return false;
        }
        RouteDetails routeDetails = (RouteDetails) obj;
        return ObjectEquality.areEqual(this.routePoints, routeDetails.routePoints) && ObjectEquality.areEqual(this.routeProfile, routeDetails.routeProfile) && this.savedRouteId == routeDetails.savedRouteId && ObjectEquality.areEqual(this.routeState, routeDetails.routeState) && this.isStartNavigation == routeDetails.isStartNavigation && ObjectEquality.areEqual(this.transitOptions, routeDetails.transitOptions);
    }

    public final int hashCode() {
        // Uses all six fields, matching equals, so equal routes always hash alike.
        return this.transitOptions.hashCode() + BitHashing.hashBoolean((this.routeState.hashCode() + CommonUtils.hashLong(CommonUtils.hashString(this.routePoints.hashCode() * 31, 31, this.routeProfile), 31, this.savedRouteId)) * 31, 31, this.isStartNavigation);
    }

    public final String toString() {
        return "RouteDetails(routePoints=" + this.routePoints + ", routeProfile=" + this.routeProfile + ", savedRouteId=" + this.savedRouteId + ", routeState=" + this.routeState + ", isStartNavigation=" + this.isStartNavigation + ", transitOptions=" + this.transitOptions + ")";
    }
}
