/*
 * Holds one saved route as plain fields, each with a getter and a setter. Coordinates stay as
 * text, so the caller converts them to numbers and nothing here checks that they parse. The full
 * constructor fills every field except routeId, which stays 0 until setRouteId is called; the
 * empty constructor leaves every object field null for the setters to fill.
 */
package com.belrarix.gpsdrivingroute.vmfavourite.data;

import java.util.ArrayList;

/**
 * A saved route: its name, source and destination (names and coordinates as text) and the way
 * points between them. routeId is the database row id, set when the route is read back.
 */
public class SaveRouteData {
    /**
     * 0 for a route built in memory; only setRouteId changes it.
     */
    int routeId;
    String routeName;
    String sourcePlaceName;
    String sourceLat;
    String sourceLng;
    String destPlaceName;
    String destLat;
    String destLng;
    /**
     * Held by reference, so later changes to the caller's list show through getWayPoints; null
     * after the empty constructor until setWayPoints is called.
     */
    ArrayList<WayPointData> wayPoints;

    public SaveRouteData() {
    }

    /**
     * Leaves routeId at 0, since the row id is set separately.
     */
    public SaveRouteData(String routeName, String sourcePlaceName, String sourceLat, String sourceLng,
                         String destPlaceName, String destLat, String destLng, ArrayList<WayPointData> wayPoints) {
        this.routeName = routeName;
        this.sourcePlaceName = sourcePlaceName;
        this.sourceLat = sourceLat;
        this.sourceLng = sourceLng;
        this.destPlaceName = destPlaceName;
        this.destLat = destLat;
        this.destLng = destLng;
        this.wayPoints = wayPoints;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getSourcePlaceName() {
        return sourcePlaceName;
    }

    public void setSourcePlaceName(String sourcePlaceName) {
        this.sourcePlaceName = sourcePlaceName;
    }

    public String getSourceLat() {
        return sourceLat;
    }

    public void setSourceLat(String sourceLat) {
        this.sourceLat = sourceLat;
    }

    public String getSourceLng() {
        return sourceLng;
    }

    public void setSourceLng(String sourceLng) {
        this.sourceLng = sourceLng;
    }

    public String getDestPlaceName() {
        return destPlaceName;
    }

    public void setDestPlaceName(String destPlaceName) {
        this.destPlaceName = destPlaceName;
    }

    public String getDestLat() {
        return destLat;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made to it alter this route.
     */
    public ArrayList<WayPointData> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(ArrayList<WayPointData> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
