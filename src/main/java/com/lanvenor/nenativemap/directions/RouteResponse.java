/*
 * Holds the outcome of one routing call, either a full result from the eleven-argument constructor
 * or an error carrying only code, message and display text from the three-argument one. Fields are
 * set once at construction and only read afterwards through the getters, since there are no
 * setters.
 */
package com.lanvenor.nenativemap.directions;

public class RouteResponse {

    private String code, message, url;
    private int routeCount, currentRouteID;
    private boolean isOfflineCall;
    private String responseStr, timeSlot, displayMessage;
    private RouteInstructionsDisplay routeInstructions;
    private ElevationData elevationData;

    public RouteResponse(int routeCount, boolean isOfflineCall, String code, String message, String url, int currentRouteID, String responseStr, String timeSlot, String displayMessage, RouteInstructionsDisplay routeInstructions, ElevationData elevationData) {
        this.routeCount = routeCount;
        this.isOfflineCall = isOfflineCall;
        this.code = code;
        this.message = message;
        this.url = url;
        this.currentRouteID = currentRouteID;
        this.responseStr = responseStr;
        this.timeSlot = timeSlot;
        this.displayMessage = displayMessage;
        this.routeInstructions = routeInstructions;
        this.elevationData = elevationData;
    }

    /**
     * Error form: every field not passed here keeps its Java default, so getRouteCount and
     * getCurrentRouteID return 0, isOfflineCall returns false, and getRouteInstructions,
     * getElevationData, getUrl, getResponseStr and getTimeSlot return null.
     */
    public RouteResponse(String code, String message, String displayMessage) {
        this.code = code;
        this.message = message;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public int getCurrentRouteID() {
        return currentRouteID;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public ElevationData getElevationData() {
        return elevationData;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseStr() {
        return responseStr;
    }

    public int getRouteCount() {
        return routeCount;
    }

    public RouteInstructionsDisplay getRouteInstructions() {
        return routeInstructions;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOfflineCall() {
        return isOfflineCall;
    }
}
