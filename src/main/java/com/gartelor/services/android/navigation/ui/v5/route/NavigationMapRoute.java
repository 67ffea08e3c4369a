package com.gartelor.services.android.navigation.ui.v5.route;

import android.content.Context;

import com.gartelor.directions.models.DirectionsRoute;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapData;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.geometry.Polyline;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfMisc;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import app.remoteconfig.Geometry;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * This class is the main class that you'll need to instantiate in order to utilize the
 * route line and route arrow UI elements.
 */
public class NavigationMapRoute implements LifecycleObserver {

    /**
     * Owned by this object and never reassigned; removeRoutes and the pass-through methods all act
     * on this line's state.
     */
    public final MapRouteLine routeLine;
    /**
     * Holds the last drawn arrow points so an unchanged arrow is not redrawn.
     */
    public final MapRouteArrow routeArrow;
    public boolean started = false;
    public boolean resumed = false;
    /**
     * Replaced wholesale by setOnMapRouteClickListner; the listeners set later are stored on
     * whichever instance is current.
     */
    public MapRouteClickListener clickListener;

    /**
     * Creates the NavigationMapRoute object (version 1).
     *
     * @param mapView MapView to put the route line on
     * @param mapController used in conjunction with route line
     */
    public NavigationMapRoute(MapView mapView, MapController mapController) {
        // The navigation argument is passed on but never read by the final constructor.
        this(null, mapView, mapController, R.style.NavigationMapRoute);
    }

    /**
     * Creates the NavigationMapRoute object (version 2).
     *
     * @param mapView MapView to put the route line on
     * @param mapController used in conjunction with route line
     */
    public NavigationMapRoute(MapView mapView, MapController mapController, String belowLayer) {
        this(null, mapView, mapController, R.style.NavigationMapRoute, belowLayer);
    }

    /**
     * Creates the NavigationMapRoute object (version 3).
     *
     * @param mapView MapView to put the route line on
     * @param mapController used in conjunction with route line
     */
    public NavigationMapRoute(GarteLorNavigation navigation, MapView mapView, MapController mapController) {
        this(navigation, mapView, mapController, R.style.NavigationMapRoute);
    }

    /**
     * Creates the NavigationMapRoute object (version 4).
     *
     * @param mapView MapView to put the route line on
     * @param mapController used in conjunction with route line
     */
    public NavigationMapRoute(GarteLorNavigation navigation, MapView mapView,
                              MapController mapController, String belowLayer) {
        this(navigation, mapView, mapController, R.style.NavigationMapRoute, belowLayer);
    }

    /**
     * Creates the NavigationMapRoute object (version 5).
     * Route line styling is available, due to the userStyle input param.
     *
     * @param mapView MapView to put the route line on
     * @param mapController used in conjunction with route line
     */
    public NavigationMapRoute(GarteLorNavigation navigation, MapView mapView, MapController mapController,
                              int userStyle) {
           this(navigation, mapView, mapController, userStyle, null);
    }
    /**
     * Creates the NavigationMapRoute object (version 6).
     * Route line styling is available, due to the userStyle input param.
     *
     * @param mapView MapView to put the route line on
     * @param mapController used in conjunction with route line
     * @param userStyle R.style styles used in conjunction for styling the route line
     */
    public NavigationMapRoute(GarteLorNavigation navigation, MapView mapView, MapController mapController,
                              int userStyle, String belowLayer) {
        // All constructors end here. The navigation and belowLayer arguments are ignored, so the
        // overloads differ only in userStyle.
        Context context = mapView.getContext();
        routeLine = new MapRouteLine(context, mapController, userStyle);
        routeArrow = new MapRouteArrow(mapView, mapController, userStyle);
        clickListener = new MapRouteClickListener(routeLine);

        // A new instance counts as already started and resumed, so an onStart arriving before any
        // onStop changes nothing.
        if(!started) {
            started = true;
        }

        if (!resumed) {
            resumed = true;
        }
    }

    /**
     * Draws the route's line (RoutePreviewActivity's primary route).
     */
    public void addRoute(DirectionsRoute route) {
        routeLine.drawRoute(route);
    }

    public void addProgressChangeListener(GarteLorNavigation navigation) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!started) {
            started = true;
        }

        if (!resumed) {
            resumed = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (started) {
            started = false;
        }

        if (resumed) {
            resumed = false;
        }
    }

    /**
     * Removes the route lines and route markers from the map.
     */
    public void removeRoutes() {
        MapRouteLine routeLine = this.routeLine;
        // Clearing works on the list inside routeLine itself, so the route line sees the empty
        // list at once.
        ArrayList routes = routeLine.alternateRoutes;
        if (!routes.isEmpty()) {
            routes.clear();
        }
        MapData routeData = routeLine.routeData;
        if (routeData != null) {
            routeData.clear();
        }
        MapData alternativeRouteData = routeLine.alternativeRouteData;
        if (alternativeRouteData != null) {
            alternativeRouteData.clear();
        }
        // Unlike routeData and alternativeRouteData, routeOverlayData is not null-checked and must
        // be set before this call.
        routeLine.routeOverlayData.clear();
        ArrayList routeMarkers = routeLine.markers;
        try {
            if (routeMarkers.size() != 0) {
                for (Object item : routeMarkers) {
                    Marker marker = (Marker) item;
                    // Markers with an id of zero or less are only dropped from the list and are
                    // not passed to the map controller.
                    if (marker.getMarkerId() > 0L) {
                        routeLine.mapController.removeMarker(marker);
                    }
                }
                routeMarkers.clear();
            }
        } catch (Exception e) {
            // Markers that fail to be removed are still dropped from the list below.
        }
        // This runs even when a removal threw part way, so the list always ends up empty.
        routeMarkers.clear();
    }

    public void removeParkingArea() {
        routeLine.removeParkingArea();
    }

    public void setOnMapRouteClickListner(MapRouteClickListener listner) {
        clickListener = listner;
    }

    public boolean performMapClick(LngLat pointF) {
        // Throws if clickListener was set to null through setOnMapRouteClickListner.
        return clickListener.onMapClick(pointF);
    }

    public void addDemoStreetLine(List<LngLat> items,String color) {
        routeLine.drawDemoStreetLine(items,color);
    }

    public void addAlertZoneMarkers(List<NERoadLiveAlertsResponse> items){
        routeLine.addAlertZoneMarkers(items);
    }

    public void addTrafficLayer(List<LngLat> items, String color){
        routeLine.drawTrafficLayer(items,color);
    }

    public void removeAlertZoneMarkers(){
        routeLine.removeAlertZoneMarkers();
    }

    public void removeDemoStreetLine(){
        routeLine.removeDemoStreetLine();
    }

    public void RemoveMarkerList(){
        routeLine.markers.clear();
    }
    public void updateCameraBounds(boolean CMode){

        routeLine.BoolCameraBoundsUpdate(CMode);
    }

    public void showAlternativeRoutes(boolean shouldShow) {
        // Alternative route visibility is not changed here.
    }

    public void selectedAlternateRoute(int index,RouteInstructionsDisplay routeInstructionsDisplay){
        clickListener.selectedAlternateRoute(index,routeInstructionsDisplay);
    }

    public void setOnRouteSelectionChangeListener(OnRouteSelectionChangeListener listener) {
        clickListener.routeSelectionListener = listener;
    }

    /**
     * Draws the maneuver arrow from the end of the current leg geometry into the upcoming step.
     * Nothing is drawn when either list has fewer than two points, when the arrow has fewer
     * than four points, or when the arrow is unchanged.
     *
     * @param upcomingStepPoints for getting the upcoming manuever point
     * @param currentLegGeometry used for finding the pick position along a leg's line
     */
    public void addUpcomingManeuverArrow(List<Point> upcomingStepPoints,
                                         List<Point> currentLegGeometry) {
        MapRouteArrow routeArrow = this.routeArrow;
        boolean invalidUpcoming = upcomingStepPoints == null || upcomingStepPoints.size() < 2;
        // currentLegGeometry must not be null; unlike upcomingStepPoints, it is not null-checked.
        boolean invalidCurrent = currentLegGeometry.size() < 2;
        if (!invalidUpcoming && !invalidCurrent) {
            // The leg is reversed before trimming so that trimming keeps the part nearest the
            // maneuver, and it is reversed again afterwards to restore travel order. For example,
            // leg A-B-C-D trims to D-C and becomes C-D, then the upcoming step is appended.
            List<Point> reversedCurrent = new ArrayList<>(currentLegGeometry);
            Collections.reverse(reversedCurrent);
            LineString arrowLineCurrent = LineString.fromLngLats(reversedCurrent);
            LineString arrowLineUpcoming = LineString.fromLngLats(upcomingStepPoints);
            LineString arrowCurrentSliced = TurfMisc.lineSliceAlong(arrowLineCurrent, 0, 30, TurfConstants.UNIT_METERS);
            LineString arrowUpcomingSliced = TurfMisc.lineSliceAlong(arrowLineUpcoming, 0, 30, TurfConstants.UNIT_METERS);
            // This reverses the coordinate list of the trimmed line in place, relying on
            // coordinates() returning a list that can be changed.
            Collections.reverse(arrowCurrentSliced.coordinates());
            List<Point> arrowPoints = new ArrayList<>();
            arrowPoints.addAll(arrowCurrentSliced.coordinates());
            arrowPoints.addAll(arrowUpcomingSliced.coordinates());
            ArrayList<LngLat> arrowLngLats = new ArrayList<>();
            // With fewer than four points, or two from each side when both are trimmed to two, the
            // previous arrow stays on screen.
            if (arrowPoints.size() >= 4) {
                for (Point point : arrowPoints) {
                    arrowLngLats.add(new LngLat(point.longitude(), point.latitude()));
                }
                // Comparing with the stored points skips a feature rebuild and a render on every
                // progress tick that leaves the arrow the same.
                if (!routeArrow.arrowPoints.equals(arrowLngLats)) {
                    routeArrow.arrowPoints = arrowLngLats;
                    HashMap<String, String> properties = new HashMap<>();
                    Polyline polyline = new Polyline(arrowLngLats, properties);
                    routeArrow.arrowData.setFeatures(Arrays.asList(new Geometry[]{polyline}));
                    routeArrow.mapController.requestRender();
                }
            }
        }
    }

    public void updateRouteArrowVisibilityTo(boolean visible) {
        // Route arrow visibility is not changed here.
    }
}
