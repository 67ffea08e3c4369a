package com.zentatec.ngx.routing;

import com.zentatec.ngx.SKCoordinate;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKRouteSettings {
    public enum SKRouteMode {
        CAR_SHORTEST, CAR_FASTEST, EFFICIENT, PEDESTRIAN, BICYCLE_FASTEST, BICYCLE_SHORTEST, BICYCLE_QUIETEST
    }

    private SKCoordinate startCoordinate;
    private SKCoordinate destinationCoordinate;
    private SKRouteMode routeMode = SKRouteMode.CAR_FASTEST;
    private boolean routeExposed;
    /**
     * calculateRoute in this stub never reads this or routeExposed and always reports one route,
     * where the SDK's setting asks for that many alternative routes.
     */
    private int numberOfRoutes = 1;
    private List<SKViaPoint> viaPoints = new ArrayList<>();

    public SKCoordinate getStartCoordinate() {
        return startCoordinate;
    }

    public void setStartCoordinate(SKCoordinate startCoordinate) {
        this.startCoordinate = startCoordinate;
    }

    public SKCoordinate getDestinationCoordinate() {
        return destinationCoordinate;
    }

    public void setDestinationCoordinate(SKCoordinate destinationCoordinate) {
        this.destinationCoordinate = destinationCoordinate;
    }

    public SKRouteMode getRouteMode() {
        return routeMode;
    }

    public void setRouteMode(SKRouteMode routeMode) {
        this.routeMode = routeMode;
    }

    public boolean isRouteExposed() {
        return routeExposed;
    }

    public void setRouteExposed(boolean routeExposed) {
        this.routeExposed = routeExposed;
    }

    public int getNumberOfRoutes() {
        return numberOfRoutes;
    }

    public void setNumberOfRoutes(int numberOfRoutes) {
        this.numberOfRoutes = numberOfRoutes;
    }

    public List<SKViaPoint> getViaPoints() {
        return viaPoints;
    }

    public void setViaPoints(List<SKViaPoint> viaPoints) {
        this.viaPoints = viaPoints;
    }
}
