/*
 * Mutable record of a saved route: a name, a profile, a source and a destination, the current
 * location's coordinates, and a list of WayPointData stops. The source and destination are each
 * given as a place name plus latitude and longitude strings. Coordinates are held as text, so any
 * numeric parsing falls to the code that reads them. The two full constructors differ only in
 * whether routeId is set, and the no-argument constructor leaves every field null so it can be
 * filled through the setters. No constructor sets routeProfile, which stays null until
 * setRouteProfile is called.
 */
package com.ne.services.android.navigation.testapp.data;

import java.util.ArrayList;

public class SaveRouteData {

    /**
     * Null for routes built with the first constructor or the empty one, until setRouteId assigns
     * a value.
     */
    public Long routeId;
    public String routeName;
    public String routeProfile;
        public String sourcePlaceName; // source place name
        public String sourceLng;// source long
        public String sourceLat; // source lat

        public String destPlaceName;
        public String destLat;
        public String destLng;
        public String currentLocationLat;
        public String currentLocationLng;
        /**
         * Declared as a raw ArrayList while getWayPoints returns ArrayList<WayPointData>, so only
         * WayPointData elements should be put in it, or readers get a ClassCastException when they
         * take an element out.
         */
        public ArrayList wayPoints;



    /**
     * Parameters take latitude before longitude for both source and destination, the reverse of
     * the source field declaration order, so callers must follow the parameter list rather than
     * the fields.
     */
    public SaveRouteData(String routeName, String sourcePlaceName, String sourceLat, String sourceLng, String destPlaceName,
                         String destLat, String destLng, String currentLocationLat, String currentLocationLng, ArrayList<WayPointData> wayPoints)
    {
        this.routeName = routeName;
        this.sourcePlaceName = sourcePlaceName;
        this.destPlaceName = destPlaceName;
        this.sourceLat = sourceLat;
        this.sourceLng = sourceLng;
        this.destLat = destLat;
        this.destLng = destLng;
        this.currentLocationLat = currentLocationLat;
        this.currentLocationLng = currentLocationLng;
        this.wayPoints = wayPoints;
    }

    /**
     * Same as the constructor above but also records routeId, for a route whose id is already
     * known.
     */
    public SaveRouteData(Long routeId, String routeName, String sourcePlaceName, String sourceLat, String sourceLng, String destPlaceName,
                         String destLat, String destLng, String currentLocationLat, String currentLocationLng, ArrayList<WayPointData> wayPoints)
    {
        this.routeId = routeId;
        this.routeName = routeName;
        this.sourcePlaceName = sourcePlaceName;
        this.destPlaceName = destPlaceName;
        this.sourceLat = sourceLat;
        this.sourceLng = sourceLng;
        this.destLat = destLat;
        this.destLng = destLng;
        this.currentLocationLat = currentLocationLat;
        this.currentLocationLng = currentLocationLng;
        this.wayPoints = wayPoints;
    }



    public SaveRouteData()
    {

    }

    public String getCurrentLocationLat() {
        return currentLocationLat;
    }

    public String getCurrentLocationLng() {
        return currentLocationLng;
    }

    public String getDestLat() {
        return destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public String getDestPlaceName() {
        return destPlaceName;
    }

    public Long getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteProfile() {
        return routeProfile;
    }

    public String getSourceLat() {
        return sourceLat;
    }

    public String getSourceLng() {
        return sourceLng;
    }

    public String getSourcePlaceName() {
        return sourcePlaceName;
    }

    public ArrayList<WayPointData> getWayPoints() {
        return wayPoints;
    }

    public void setCurrentLocationLat(String currentLocationLat) {
        this.currentLocationLat = currentLocationLat;
    }

    public void setCurrentLocationLng(String currentLocationLng) {
        this.currentLocationLng = currentLocationLng;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    public void setDestPlaceName(String destPlaceName) {
        this.destPlaceName = destPlaceName;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteProfile(String routeProfile) {
        this.routeProfile = routeProfile;
    }

    public void setSourceLat(String sourceLat) {
        this.sourceLat = sourceLat;
    }

    public void setSourceLng(String sourceLng) {
        this.sourceLng = sourceLng;
    }

    public void setSourcePlaceName(String sourcePlaceName) {
        this.sourcePlaceName = sourcePlaceName;
    }

    public void setWayPoints(ArrayList<WayPointData> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
