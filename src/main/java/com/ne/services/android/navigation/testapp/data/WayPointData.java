/*
 * A stop along a saved route: a place name plus its latitude and longitude kept as strings, used
 * as the element type of SaveRouteData's waypoint list.
 */
package com.ne.services.android.navigation.testapp.data;

public class WayPointData {

    public String waypoint_lng;
    public String waypoint_lat;

    public String placeName;

    /**
     * Leaves all three fields null, to be filled through the setters.
     */
    public WayPointData()
    {

    }
    /**
     * Takes the place name, then latitude, then longitude.
     */
    public WayPointData(String placeName, String waypoint_lat, String waypoint_lng)
    {
        this.placeName = placeName;
        this.waypoint_lat = waypoint_lat;
        this.waypoint_lng = waypoint_lng;

    }

    public String getPlaceName() {
        return placeName;
    }

    public String getWaypoint_lat() {
        return waypoint_lat;
    }

    public String getWaypoint_lng() {
        return waypoint_lng;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setWaypoint_lat(String waypoint_lat) {
        this.waypoint_lat = waypoint_lat;
    }

    public void setWaypoint_lng(String waypoint_lng) {
        this.waypoint_lng = waypoint_lng;
    }
}
