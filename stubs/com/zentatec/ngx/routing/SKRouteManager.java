package com.zentatec.ngx.routing;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKBoundingBox;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.navigation.SKAdvisorSettings;
import com.zentatec.ngx.util.SKGeoUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKRouteManager {
    /** Points put on each leg between two route points, so the drawn route is a line of nodes. */
    private static final int NODES_PER_LEG = 16;
    private static SKRouteManager instance;
    private final Map<Integer, List<SKCoordinate>> routes = new HashMap<>();
    private SKRouteListener routeListener;
    private SKAdvisorSettings advisorSettings;
    private int nextRouteId = 1;
    private int currentRouteId = -1;

    public static synchronized SKRouteManager getInstance() {
        if (instance == null) {
            instance = new SKRouteManager();
        }
        return instance;
    }

    public void setRouteListener(SKRouteListener routeListener) {
        this.routeListener = routeListener;
    }

    public void setAdvisorSettings(SKAdvisorSettings advisorSettings) {
        this.advisorSettings = advisorSettings;
    }

    public SKAdvisorSettings getAdvisorSettings() {
        return advisorSettings;
    }

    /**
     * The route runs from the start through the via points to the destination along great-circle
     * legs; its time follows the route mode's speed. The route is drawn on the current map.
     */
    public void calculateRoute(SKRouteSettings settings) {
        SKCoordinate start = settings.getStartCoordinate();
        SKCoordinate destination = settings.getDestinationCoordinate();
        if (start == null || destination == null) {
            fail(start == null ? SKRouteListener.SKRoutingErrorCode.INVALID_START : SKRouteListener.SKRoutingErrorCode.INVALID_DESTINATION);
            return;
        }
        if (start.getLatitude() == destination.getLatitude() && start.getLongitude() == destination.getLongitude()) {
            fail(SKRouteListener.SKRoutingErrorCode.SAME_START_AND_DESTINATION);
            return;
        }
        List<SKCoordinate> points = new ArrayList<>();
        points.add(start);
        for (SKViaPoint viaPoint : settings.getViaPoints()) {
            points.add(viaPoint.getPosition());
        }
        points.add(destination);
        List<SKCoordinate> nodes = new ArrayList<>();
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            SKCoordinate a = points.get(i - 1);
            SKCoordinate b = points.get(i);
            distance += SKGeoUtils.calculateAirDistanceBetweenCoordinates(a.getLongitude(), a.getLatitude(), b.getLongitude(), b.getLatitude());
            // Each leg gets 16 evenly spaced nodes on a straight line in latitude and longitude,
            // and the destination is added at the end, in place of the road geometry the SDK's
            // engine returns; two points give 17 nodes.
            for (int n = 0; n < NODES_PER_LEG; n++) {
                double f = n / (double) NODES_PER_LEG;
                nodes.add(new SKCoordinate(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f));
            }
        }
        nodes.add(destination);
        int routeId = nextRouteId++;
        routes.put(routeId, nodes);
        currentRouteId = routeId;
        SKMapSurfaceView mapView = SKMapSurfaceView.getCurrent();
        if (mapView != null) {
            mapView.setRoute(nodes);
        }
        // Distance here is the sum of straight great-circle legs, and time is that distance over a
        // fixed speed for the mode, where the SDK's engine measures both along the route it finds;
        // for example, 1400 m on foot gives 1000 s.
        SKRouteInfo info = new SKRouteInfo(routeId, (int) Math.round(distance), (int) Math.round(distance / speed(settings.getRouteMode())));
        if (routeListener != null) {
            routeListener.onRouteCalculationCompleted(info);
            routeListener.onAllRoutesCompleted();
        }
    }

    private void fail(SKRouteListener.SKRoutingErrorCode code) {
        if (routeListener != null) {
            routeListener.onRouteCalculationFailed(code);
        }
    }

    /** Metres a second for the route mode. */
    private static double speed(SKRouteSettings.SKRouteMode mode) {
        switch (mode) {
            case PEDESTRIAN:
                return 1.4;
            case BICYCLE_FASTEST:
            case BICYCLE_SHORTEST:
            case BICYCLE_QUIETEST:
                return 4.5;
            default:
                return 13.9;
        }
    }

    public List<SKCoordinate> getCoordinatesForRouteByUniqueId(int routeId) {
        List<SKCoordinate> nodes = routes.get(routeId);
        return nodes == null ? new ArrayList<>() : new ArrayList<>(nodes);
    }

    public int getCurrentRouteId() {
        return currentRouteId;
    }

    /** Fits the current map to the current route. */
    public void zoomMapToCurrentRoute(int duration) {
        List<SKCoordinate> nodes = routes.get(currentRouteId);
        SKMapSurfaceView mapView = SKMapSurfaceView.getCurrent();
        if (nodes == null || nodes.isEmpty() || mapView == null) {
            return;
        }
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (SKCoordinate c : nodes) {
            minLat = Math.min(minLat, c.getLatitude());
            maxLat = Math.max(maxLat, c.getLatitude());
            minLon = Math.min(minLon, c.getLongitude());
            maxLon = Math.max(maxLon, c.getLongitude());
        }
        mapView.fitBoundingBox(new SKBoundingBox(new SKCoordinate(maxLat, minLon), new SKCoordinate(minLat, maxLon)), 40, 40, 40, 40);
    }

    public void clearCurrentRoute() {
        currentRouteId = -1;
        SKMapSurfaceView mapView = SKMapSurfaceView.getCurrent();
        if (mapView != null) {
            mapView.setRoute(null);
        }
    }

    public void clearAllRoutesFromCache() {
        routes.clear();
    }
}
