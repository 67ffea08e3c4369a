package com.lanvenor.nenativemap.directions;

import java.util.List;

/**
 * Summary of a computed route: the step list plus totals, alternative-route bookkeeping and
 * elevation data.
 */
public final class RouteInstructionsDisplay {

    private List<RouteElementInstructionsDisplay> routeElementInstructions;
    private double totalDistance;
    private double totalTime;
    private int primaryRouteIndex, routeCount;
    private ElevationData elevationData;

    /**
     * Use when alternative routes are involved; primaryRouteIndex and routeCount are set here.
     */
    public RouteInstructionsDisplay(
            List<RouteElementInstructionsDisplay> routeElementInstructions, double totalDistance, double totalTime,
            int primaryRouteIndex, int routeCount, ElevationData elevationData) {
        this.routeElementInstructions = routeElementInstructions;
        this.totalDistance = totalDistance;
        this.totalTime = totalTime;
        this.primaryRouteIndex = primaryRouteIndex;
        this.routeCount = routeCount;
        this.elevationData = elevationData;
    }

    /**
     * primaryRouteIndex and routeCount stay 0 here until the setters are called, so callers cannot
     * tell "unset" from route 0.
     */
    public RouteInstructionsDisplay(
            List<RouteElementInstructionsDisplay> routeElementInstructions, double totalDistance, double totalTime,
            ElevationData elevationData) {
        this.routeElementInstructions = routeElementInstructions;
        this.totalDistance = totalDistance;
        this.totalTime = totalTime;
        this.elevationData = elevationData;
    }

    /**
     * Get the elevationData for the routes.
     *
     * @return ElevationData
     */
    public ElevationData getElevationData() {
        return elevationData;
    }

    /**
     * Get the primaryRouteIndex of the routes.
     *
     * @return int
     */
    public int getPrimaryRouteIndex() {
        return primaryRouteIndex;
    }

    /**
     * Get the routeCount of the routes.
     *
     * @return int
     */
    public int getRouteCount() {
        return routeCount;
    }

    /**
     * Get the routeElementInstructions for the whole route.
     *
     * @return List<RouteElementInstructionsDisplay>
     */
    public List<RouteElementInstructionsDisplay> getRouteElementInstructions() {
        // Returns the list passed to the constructor, not a copy; changes through it show up in
        // this object.
        return routeElementInstructions;
    }

    /**
     * Get the totalDistance for the whole routes.
     *
     * @return double
     */
    public double getTotalDistance() {
        return totalDistance;
    }

    /**
     * Get the totalTime for the whole route.
     *
     * @return double
     */
    public double getTotalDuration() {
        return totalTime;
    }

    /**
     * Set the elevationData of the routes.
     *
     * @param elevationData
     */
    public void setElevationData(ElevationData elevationData) {
        this.elevationData = elevationData;
    }

    /**
     * Set the primaryRouteIndex of the routes.
     *
     * @param primaryRouteIndex
     */
    public void setPrimaryRouteIndex(int primaryRouteIndex) {
        this.primaryRouteIndex = primaryRouteIndex;
    }

    /**
     * Set the routeCount of the routes.
     *
     * @param routeCount
     */
    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }
}
