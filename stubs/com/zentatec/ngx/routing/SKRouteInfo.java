package com.zentatec.ngx.routing;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKRouteInfo {
    private final int routeID;
    private final int distance;
    private final int estimatedTime;

    public SKRouteInfo(int routeID, int distance, int estimatedTime) {
        this.routeID = routeID;
        this.distance = distance;
        this.estimatedTime = estimatedTime;
    }

    public int getRouteID() {
        return routeID;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    /** Travel time in seconds. */
    public int getEstimatedTime() {
        return estimatedTime;
    }
}
