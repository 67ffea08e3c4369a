package com.gartelor.services.android.navigation.v5.utils;

import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.lanvenor.nenativemap.navigation.NavigationStatus;

import java.util.ArrayList;
import java.util.List;

/** Written from its caller (the navigation's reroute): what of a route request is still ahead. */
public class RouteUtils {

    /**
     * The request's locations that are still ahead: one for each remaining leg, the destination
     * last (the origin never counts). Null when the request has no locations.
     */
    public List<VHRoutingRequest.Location> calculateRemainingWaypoints(VHRoutingRequest request, NavigationStatus status) {
        if (request == null || request.locations() == null || status == null) {
            return null;
        }
        List<VHRoutingRequest.Location> locations = request.locations();
        int remaining = Math.max(0, Math.min(status.remainingWaypoints(), locations.size() - 1));
        return new ArrayList<>(locations.subList(locations.size() - remaining, locations.size()));
    }
}
