/*
 * Holds a route request's settings as mutable fields with defaults: the start and destination
 * coordinates, via points, route mode, navigation type, distance unit, speed warning thresholds,
 * avoidance flags, day and night styles and a voice code. SKToolsLogicManager copies the start,
 * destination, via points and route mode into the route settings it sends.
 * SKToolsNavigationManager reads the distance unit when it formats the route's length. Setters
 * store references as given, with no checks, so a caller fills in this object before it launches
 * the route calculation.
 */
package com.zentatec.ngx.sdktools.navigationui;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKMapViewStyle;
import com.zentatec.ngx.navigation.SKNavigationSettings;
import com.zentatec.ngx.routing.SKRouteSettings;
import com.zentatec.ngx.routing.SKViaPoint;
import com.zentatec.ngx.util.SKDistanceUnitType;
import java.util.ArrayList;
import java.util.List;

/*
 * Written from its callers: what the map screen asks of a route (points, mode, avoidances, warnings, styles).
 */
public class SKToolsNavigationConfiguration {
    /** Where the route starts: at the user's position, or at the chosen start point. */
    public static final int FROM_YOUR_LOCATION = 0;
    /**
     * Any other start point uses NOT_FROM_YOUR_LOCATION.
     */
    public static final int NOT_FROM_YOUR_LOCATION = 1;

    /**
     * The route starts from the user's position unless a caller changes it.
     */
    private int startingCoordinateFrom = FROM_YOUR_LOCATION;
    private SKCoordinate startCoordinate;
    private SKCoordinate destinationCoordinate;
    /**
     * Starts as an empty list, not null. The setter stores the caller's list itself, so later
     * changes to that list show here, and the route request gets this same list.
     */
    private List<SKViaPoint> viaPointCoordinateList = new ArrayList<>();
    /**
     * Defaults to the fastest car route, real navigation and kilometres with metres.
     */
    private SKRouteSettings.SKRouteMode routeType = SKRouteSettings.SKRouteMode.CAR_FASTEST;
    private SKNavigationSettings.SKNavigationType navigationType = SKNavigationSettings.SKNavigationType.REAL;
    private SKDistanceUnitType distanceUnitType = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
    /**
     * Zero until set.
     */
    private int speedWarningThresholdInCity;
    private int speedWarningThresholdOutsideCity;
    /**
     * Automatic day and night switching and free drive after navigation start on; the three
     * avoidance flags start off.
     */
    private boolean automaticDayNight = true;
    private boolean tollRoadsAvoided;
    private boolean ferriesAvoided;
    private boolean highWaysAvoided;
    private boolean continueFreeDriveAfterNavigationEnd = true;
    /**
     * Both styles and the voice code stay null until set.
     */
    private SKMapViewStyle dayStyle;
    private SKMapViewStyle nightStyle;
    private String adviserVoiceCode;

    public int getStartingCoordinateFrom() {
        return startingCoordinateFrom;
    }

    /**
     * Takes any int; only the two constants above are defined for it, and nothing checks the
     * value.
     */
    public void setStartingCoordinateFrom(int startingCoordinateFrom) {
        this.startingCoordinateFrom = startingCoordinateFrom;
    }

    public SKCoordinate getStartCoordinate() {
        return startCoordinate;
    }

    /**
     * Stored without copying; SKToolsLogicManager.calculateRoute passes it straight into the route
     * settings.
     */
    public void setStartCoordinate(SKCoordinate startCoordinate) {
        this.startCoordinate = startCoordinate;
    }

    public SKCoordinate getDestinationCoordinate() {
        return destinationCoordinate;
    }

    public void setDestinationCoordinate(SKCoordinate destinationCoordinate) {
        this.destinationCoordinate = destinationCoordinate;
    }

    public List<SKViaPoint> getViaPointCoordinateList() {
        return viaPointCoordinateList;
    }

    public void setViaPointCoordinateList(List<SKViaPoint> viaPointCoordinateList) {
        this.viaPointCoordinateList = viaPointCoordinateList;
    }

    public SKRouteSettings.SKRouteMode getRouteType() {
        return routeType;
    }

    /**
     * Becomes the route mode of the next route calculation.
     */
    public void setRouteType(SKRouteSettings.SKRouteMode routeType) {
        this.routeType = routeType;
    }

    public SKNavigationSettings.SKNavigationType getNavigationType() {
        return navigationType;
    }

    public void setNavigationType(SKNavigationSettings.SKNavigationType navigationType) {
        this.navigationType = navigationType;
    }

    public SKDistanceUnitType getDistanceUnitType() {
        return distanceUnitType;
    }

    /**
     * The route info view formats the route distance in this unit, so change it before the route
     * completes.
     */
    public void setDistanceUnitType(SKDistanceUnitType distanceUnitType) {
        this.distanceUnitType = distanceUnitType;
    }

    public void setSpeedWarningThresholdInCity(int threshold) {
        this.speedWarningThresholdInCity = threshold;
    }

    public void setSpeedWarningThresholdOutsideCity(int threshold) {
        this.speedWarningThresholdOutsideCity = threshold;
    }

    public void setAutomaticDayNight(boolean automaticDayNight) {
        this.automaticDayNight = automaticDayNight;
    }

    public void setTollRoadsAvoided(boolean tollRoadsAvoided) {
        this.tollRoadsAvoided = tollRoadsAvoided;
    }

    public void setFerriesAvoided(boolean ferriesAvoided) {
        this.ferriesAvoided = ferriesAvoided;
    }

    public void setHighWaysAvoided(boolean highWaysAvoided) {
        this.highWaysAvoided = highWaysAvoided;
    }

    public void setContinueFreeDriveAfterNavigationEnd(boolean continueFreeDrive) {
        this.continueFreeDriveAfterNavigationEnd = continueFreeDrive;
    }

    public void setDayStyle(SKMapViewStyle dayStyle) {
        this.dayStyle = dayStyle;
    }

    public void setNightStyle(SKMapViewStyle nightStyle) {
        this.nightStyle = nightStyle;
    }

    public void setAdviserVoiceCode(String adviserVoiceCode) {
        this.adviserVoiceCode = adviserVoiceCode;
    }
}
