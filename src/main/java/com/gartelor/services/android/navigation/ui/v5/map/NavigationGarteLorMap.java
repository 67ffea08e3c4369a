/*
 * Wraps one map view and its controller for the navigation UI. The constructor builds the route
 * drawer and the tap listener over that same controller, so every part acts on one engine. Route
 * and line drawing passes straight to the route drawer, while camera moves and padding go to the
 * controller. Gestures are hooked by replacing listeners on the controller's gesture handler. The
 * engine creates route point markers asynchronously, and they are collected into a list that this
 * class owns and that a later call clears from the map. onStart and onStop forward the host's
 * lifecycle to the route drawer.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.belrarix.auto.common.util.MapListener;
import com.gartelor.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.gartelor.services.android.navigation.ui.v5.route.OnRouteSelectionChangeListener;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.MarkerPickListener;
import com.lanvenor.nenativemap.PickOnMapListener;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import com.ne.services.android.navigation.testapp.R;

import org.maplibre.geojson.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.remoteconfig.FloatUtil;
import app.remoteconfig.GestureController;
import app.remoteconfig.MapClickListener;
import app.remoteconfig.MapLongClickListener;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;
import app.remoteconfig.SingleTapListener;

/**
 * Written from its callers (DemoAppView, the navigation view's padding update): the navigation UI's
 * handle on the map engine. Routes, street and traffic lines go through NavigationMapRoute, the route
 * point markers and the camera through the MapController, taps through the MapListener.
 */
public class NavigationGarteLorMap {
    private static final String TAG = "NavigationGarteLorMap";

    public final MapView mapView;
    public final MapController mapController;
    public final NavigationMapRoute mapRoute;
    public final MapListener mapListener;
    /**
     * Only the engine's creation callbacks fill this list, so it can lag behind the markers asked
     * for; clearRouteMarkers removes from the map only the markers already listed here.
     */
    private final List<Marker> routeMarkers = new ArrayList<>();
    /** The share of the view's height left above the location during navigation (0 = none). */
    public float navigationTopPaddingRatio;

    public NavigationGarteLorMap(MapView mapView, MapController mapController) {
        this.mapView = mapView;
        this.mapController = mapController;
        this.mapRoute = new NavigationMapRoute(mapView, mapController);
        this.mapListener = new MapListener(mapController);
    }

    public void onStart() {
        mapRoute.onStart();
    }

    public void onStop() {
        mapRoute.onStop();
    }

    public void setPickRadius(float radius) {
        mapController.setPickRadius(radius);
    }

    public void saveStateWith(String key, Bundle outState) {
        // Only the camera is saved; routes, lines and markers are not part of this state and must
        // be drawn again after a restore.
        outState.putParcelable(key, new NavigationGarteLorMapInstanceState(mapController.getCameraPosition()));
    }

    public void restoreFrom(NavigationGarteLorMapInstanceState state) {
        mapController.updateCameraPosition(state.getCameraPosition());
    }

    // ---- camera ----

    public void animateCamera(LngLat target, int zoom) {
        mapController.easeCamera(FloatUtil.cameraUpdateFor(target, zoom));
    }

    public void zoomCamera(LngLat target, int zoom) {
        // Sends the same camera update as animateCamera but with a zero duration, so the camera
        // moves without easing.
        mapController.easeCameraWithDuration(FloatUtil.cameraUpdateFor(target, zoom), 0);
    }

    public void setNavigationTopPaddingRatio(float ratio) {
        navigationTopPaddingRatio = ratio;
    }

    /** Pads the map so that the location stands below the top share given by the ratio. */
    public void resetPadding() {
        // Example: a view 1000 pixels high with a ratio of 0.3 gets a top padding of 300. The cast
        // truncates, and a view that is not yet laid out (height 0) gets no padding, so the result
        // depends on calling this after layout.
        int top = (int) (mapView.getHeight() * navigationTopPaddingRatio);
        mapController.setPadding(0, top, 0, 0);
    }

    // ---- routes and lines ----

    public void removeRoutes() {
        mapRoute.removeRoutes();
    }

    public void performMapRouteClick(LngLat tapPoint) {
        mapRoute.performMapClick(tapPoint);
    }

    public void selectedAlternateRoute(int index, RouteInstructionsDisplay route) {
        mapRoute.selectedAlternateRoute(index, route);
    }

    public void setOnRouteSelectionChangeListener(OnRouteSelectionChangeListener listener) {
        mapRoute.setOnRouteSelectionChangeListener(listener);
    }

    public void drawDemoStreetLine(List<LngLat> points, String factor) {
        mapRoute.addDemoStreetLine(points, factor);
    }

    public void removeDemoStreetLine() {
        mapRoute.removeDemoStreetLine();
    }

    public void drawTrafficLayer(List<LngLat> points, String trafficType) {
        // The points are put into a new list before they are handed on, so later changes to the
        // caller's list do not reach the route drawer.
        mapRoute.addTrafficLayer(new ArrayList<>(points), trafficType);
    }

    /** The road closures the engine reports are drawn as alert zones on the map. */
    public void setOnRoadCloserListener() {
        // Replaces any listener set before; each successful response is drawn as its own
        // one-element list of alert zones.
        mapController.alertZoneListener = new NERoadLiveAlertsDataListener() {
            @Override
            public void onRoadLiveAlertsDataSuccess(NERoadLiveAlertsResponse response) {
                mapRoute.addAlertZoneMarkers(Collections.singletonList(response));
            }

            @Override
            public void onRoadLiveAlertsDataFailure(String message) {
                Log.e(TAG, "road alerts: " + message);
            }
        };
    }

    // ---- route point markers ----

    /** Marks the route's points: the start, each stop and the destination (an empty one, null, has none). */
    public void addRouteMarker(List<Point> points) {
        // Earlier markers are removed first, so repeated calls do not pile markers up; markers
        // from an earlier call that the engine has not yet reported as created are not in the list
        // and so stay.
        clearRouteMarkers();
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i) == null) continue;
            // The index decides the icon: the first point is the start, the last is the
            // destination and any point between is a waypoint. For example, three points give
            // start, waypoint, destination, and a single point gets the start icon. Null entries
            // keep their index, so a null last point leaves no destination marker.
            int icon = i == 0 ? R.drawable.omn_marker_start
                    : i == points.size() - 1 ? R.drawable.ic_route_destination : R.drawable.waypoint;
            MarkerOptions options = new MarkerOptions();
            options.position = new LngLat(points.get(i).longitude(), points.get(i).latitude());
            options.icon = ContextCompat.getDrawable(mapView.getContext(), icon);
            mapController.addNEMarker(options, new MarkerCallback() {
                @Override
                public void onMarkerCreated(Marker marker) {
                    // Only markers the engine created are kept; a failed one is logged and never
                    // listed.
                    routeMarkers.add(marker);
                }

                @Override
                public void onFailed(String message) {
                    Log.e(TAG, "route marker: " + message);
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and clears.
     */
    public List<Marker> getRouteMarkersList() {
        return routeMarkers;
    }

    public void clearRouteMarkers() {
        for (Marker marker : routeMarkers) {
            mapController.removeMarker(marker);
        }
        // Cleared after removal so that a later call does not try to remove the same markers
        // again.
        routeMarkers.clear();
    }

    // ---- listeners ----

    public void setOnMapClickListener(MapClickListener clickListener, PickOnMapListener pickListener) {
        mapListener.setOnMapClickListener(clickListener, pickListener);
    }

    public void setOnMapLongClickListener(MapLongClickListener listener) {
        // Replaces any earlier long-press listener. Screen coordinates are turned into a map
        // position, and a press the controller cannot convert (null) is dropped without telling
        // the listener.
        mapController.gestureHandler.longPressListener = (x, y) -> {
            LngLat at = mapController.screenToLngLat(new PointF(x, y));
            if (at != null) listener.onMapLongClick(at);
        };
    }

    public void setOnMapChangeListener(MapChangeListener listener) {
        mapController.mapChangeListener = listener;
    }

    /** A confirmed tap also picks the marker under it for the listener, before the map's own tap handling. */
    public void setOnMapMarkerPickListener(MarkerPickListener listener) {
        mapController.setMarkerPickListener(listener);
        GestureController gestures = mapController.gestureHandler;
        // Each call captures and wraps whatever listener is current, including a wrapper from an
        // earlier call, so a confirmed tap then reaches the marker pick once per call.
        SingleTapListener mapTaps = gestures.singleTapListener;
        gestures.singleTapListener = new SingleTapListener() {
            @Override
            public boolean onSingleTapUp(float x, float y) {
                // With no earlier listener, the tap is reported as not handled.
                return mapTaps != null && mapTaps.onSingleTapUp(x, y);
            }

            @Override
            public boolean onSingleTapConfirmed(float x, float y) {
                // The pick runs before the earlier listener and whatever that listener returns.
                mapController.pickMarkerAndNotify(x, y);
                return mapTaps != null && mapTaps.onSingleTapConfirmed(x, y);
            }
        };
    }
}
