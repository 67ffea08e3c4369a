/*
 * Holds one saved-route waypoint's place name and its latitude and longitude as text.
 * SavedRouteListAdapter parses those strings into doubles to build map coordinates, so they must
 * be numeric there. The no-argument constructor leaves all three fields null.
 */
package com.belrarix.gpsdrivingroute.vmfavourite.data;

public class WayPointData {
    String placeName;
    String waypoint_lat;
    String waypoint_lng;

    public WayPointData(String placeName, String waypoint_lat, String waypoint_lng) {
        this.placeName = placeName;
        this.waypoint_lat = waypoint_lat;
        this.waypoint_lng = waypoint_lng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getWaypoint_lat() {
        return waypoint_lat;
    }

    public void setWaypoint_lat(String waypoint_lat) {
        this.waypoint_lat = waypoint_lat;
    }

    public String getWaypoint_lng() {
        return waypoint_lng;
    }

    public void setWaypoint_lng(String waypoint_lng) {
        this.waypoint_lng = waypoint_lng;
    }

    public WayPointData() {
    }
}
