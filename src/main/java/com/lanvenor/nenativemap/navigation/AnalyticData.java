/*
 * Holds a mutable set of per-trip navigation statistics: reroute pass and fail counts, off-route
 * time and distance, online versus offline route counts, travelled distance and time, top speed,
 * elevation gain and loss, and the recorded route points. The constructor sets every value at
 * once, and each value can then be overwritten through its own setter, so one instance can be
 * built early and updated as the trip goes on. No method derives one value from another, and each
 * getter returns what was last stored.
 */
package com.lanvenor.nenativemap.navigation;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;

public class AnalyticData {
    private int reroutesPassCount;

    private int reroutesFailCount;

    private double offRouteTime;

    private boolean arrived;

    private double navigatedDistance;

    private double navigatedDistanceOffRoute;

    private int onlineRouteCount;

    private int offlineRouteCount;

    private int sameRouteFetchedAfterReroute;

    private boolean currentRouteIsOffline;

    private double navigatedTimeInSeconds;

    private double topSpeed;

    private double elevationGain;

    private double elevationLoss;

    private List<LngLat> routePoints;

    /**
     * The fifteen arguments are positional and come in runs of the same type: two ints, then three
     * ints, and many doubles. Swapping two neighbours still compiles and silently stores each
     * value in the other's field, so call sites must keep this exact order. No value is checked,
     * so negative counts or distances are kept as given.
     */
    public AnalyticData(int reroutesPassCount, int reroutesFailCount, double offRouteTime, boolean arrived, double navigatedDistance, double navigatedDistanceOffRoute, int onlineRouteCount, int offlineRouteCount, int sameRouteFetchedAfterReroute, boolean currentRouteIsOffline, double navigatedTimeInSeconds, double topSpeed, double elevationGain, double elevationLoss, List<LngLat> routePoints) {
        this.reroutesPassCount = reroutesPassCount;
        this.reroutesFailCount = reroutesFailCount;
        this.offRouteTime = offRouteTime;
        this.arrived = arrived;
        this.navigatedDistance = navigatedDistance;
        this.navigatedDistanceOffRoute = navigatedDistanceOffRoute;
        this.onlineRouteCount = onlineRouteCount;
        this.offlineRouteCount = offlineRouteCount;
        this.sameRouteFetchedAfterReroute = sameRouteFetchedAfterReroute;
        this.currentRouteIsOffline = currentRouteIsOffline;
        this.navigatedTimeInSeconds = navigatedTimeInSeconds;
        this.topSpeed = topSpeed;
        this.elevationGain = elevationGain;
        this.elevationLoss = elevationLoss;
        // The list is stored by reference, not copied, so later changes the caller makes through
        // that list show up here, and a null list stays null.
        this.routePoints = routePoints;
    }

    public double getElevationGain() {
        return elevationGain;
    }

    public double getElevationLoss() {
        return elevationLoss;
    }

    public double getNavigatedDistance() {
        return navigatedDistance;
    }

    public double getNavigatedDistanceOffRoute() {
        return navigatedDistanceOffRoute;
    }

    public double getNavigatedTimeInSeconds() {
        return navigatedTimeInSeconds;
    }

    public double getOffRouteTime() {
        return offRouteTime;
    }

    public int getOfflineRouteCount() {
        return offlineRouteCount;
    }

    public int getOnlineRouteCount() {
        return onlineRouteCount;
    }

    public int getReroutesFailCount() {
        return reroutesFailCount;
    }

    public int getReroutesPassCount() {
        return reroutesPassCount;
    }

    /**
     * Returns the same list object that was stored, so a caller who changes it changes this
     * object's data too.
     */
    public List<LngLat> getRoutePoints() {
        return routePoints;
    }

    public int getSameRouteFetchedAfterReroute() {
        return sameRouteFetchedAfterReroute;
    }

    public double getTopSpeed() {
        return topSpeed;
    }

    public boolean isArrived() {
        return arrived;
    }

    public boolean isCurrentRouteIsOffline() {
        return currentRouteIsOffline;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public void setCurrentRouteIsOffline(boolean currentRouteIsOffline) {
        this.currentRouteIsOffline = currentRouteIsOffline;
    }

    public void setElevationGain(double elevationGain) {
        this.elevationGain = elevationGain;
    }

    public void setElevationLoss(double elevationLoss) {
        this.elevationLoss = elevationLoss;
    }

    public void setNavigatedDistance(double navigatedDistance) {
        this.navigatedDistance = navigatedDistance;
    }

    public void setNavigatedDistanceOffRoute(double navigatedDistanceOffRoute) {
        this.navigatedDistanceOffRoute = navigatedDistanceOffRoute;
    }

    public void setNavigatedTimeInSeconds(double navigatedTimeInSeconds) {
        this.navigatedTimeInSeconds = navigatedTimeInSeconds;
    }

    public void setOffRouteTime(double offRouteTime) {
        this.offRouteTime = offRouteTime;
    }

    public void setOfflineRouteCount(int offlineRouteCount) {
        this.offlineRouteCount = offlineRouteCount;
    }

    public void setOnlineRouteCount(int onlineRouteCount) {
        this.onlineRouteCount = onlineRouteCount;
    }

    public void setReroutesFailCount(int reroutesFailCount) {
        this.reroutesFailCount = reroutesFailCount;
    }

    /**
     * Setters overwrite rather than add, so a counter update must read and add first: with 2
     * stored passes, setReroutesPassCount(getReroutesPassCount() + 1) stores 3.
     */
    public void setReroutesPassCount(int reroutesPassCount) {
        this.reroutesPassCount = reroutesPassCount;
    }

    /**
     * Replaces the stored reference outright; the old list is neither cleared nor merged with the
     * new one.
     */
    public void setRoutePoints(List<LngLat> routePoints) {
        this.routePoints = routePoints;
    }

    public void setSameRouteFetchedAfterReroute(int sameRouteFetchedAfterReroute) {
        this.sameRouteFetchedAfterReroute = sameRouteFetchedAfterReroute;
    }

    public void setTopSpeed(double topSpeed) {
        this.topSpeed = topSpeed;
    }

}
