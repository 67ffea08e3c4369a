/*
 * Turns the demo screen's list of route points into a routing request. checkRoutePoints fills an
 * empty source with the current location, or reports which required point is still missing.
 * getRoute then collects the origin, destination and waypoints and hands them to the inherited
 * findRoute. The constructor installs a MultiTypeHolder as the route callback, and
 * reportRouteFailure forwards failures to the view model as RouteFailedDetails.
 */
package com.ne.services.android.navigation.testapp.demo.route;

import android.content.Context;
import android.location.Location;

import com.lanvenor.nenativemap.directions.RouteCallback;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.model.RouteFailedDetails;
import org.maplibre.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.RoutingConfig;
import app.remoteconfig.MultiTypeHolder;

/**
 * Route finder for the demo screen that routes results through a MultiTypeHolder and reports
 * failures to the view model.
 */
public class DemoRouteFinder extends RouteFinder {

    /**
     * Callback holder built around this finder; kept so getRouteCallback returns the same instance
     * that was set on the parent.
     */
    public final MultiTypeHolder demoCallback;
    public final DemoAppViewModel viewModel;

    /**
     * Sets the parent's context first because requestRoute and the preference getters read it.
     * mapController must still be supplied through setMapController before any route is requested.
     */
    public DemoRouteFinder(Context context, String demo, DemoAppViewModel demoAppViewModel) {
        this.context = context;

        demoCallback = new MultiTypeHolder(12, this);
        this.setRouteCallback(demoCallback);

        viewModel = demoAppViewModel;
    }

    public RouteCallback getRouteCallback() {
        return demoCallback;
    }

    /**
     * Returns an empty string for a null or empty URL. Otherwise it joins the URL, the configured
     * base URL, the access token and the offline flag into one line separated by " | ".
     */
    public static String buildRequestInfo(String requestUrl, boolean isOfflineCall) {
        return requestUrl == null || requestUrl.isEmpty() ? "" :
                "Request : " + requestUrl +
                        " | Domain : " + RoutingConfig.baseUrl() +
                        " | AccessToken : " + RoutingConfig.accessToken() +
                        " | isOfflineCall : " + isOfflineCall;
    }

    public final void reportRouteFailure(String httpCode, String serviceCode, String description) {
        RouteFailedDetails routeFailedDetails = new RouteFailedDetails(httpCode, serviceCode, description);
        viewModel.routeFailed(routeFailedDetails);
    }

    /**
     * Walks the points in list order and returns the category of the first required point that is
     * still empty, or null when routing can proceed. An empty source is filled in place from
     * currentLocation, so the list is changed; with currentLocation null the method returns
     * PLACE_SOURCE instead. An empty destination gives PLACE_DESTINATION, and waypoints are not
     * checked.
     */
    public RoutePointData.PlaceCategory checkRoutePoints(Context context, Location currentLocation, List<RoutePointData> routeDataList) {
        for (RoutePointData routeData : routeDataList) {
            switch (routeData.getPlaceCategory()) {
                case PLACE_SOURCE:
                    if (routeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                        if (currentLocation != null) {
                            routeData.setPlaceType(RoutePointData.PlaceType.PLACE_YOUR_LOCATION);
                            routeData.setPlaceName(context.getString(R.string.text_yourLocation));
                            // Coordinate is built latitude first here, while getRoute reads it
                            // back into Point.fromLngLat longitude first.
                            routeData.setPlaceCoordinate(new Coordinate(currentLocation.getLatitude(), currentLocation.getLongitude()));
                        } else {
                            return RoutePointData.PlaceCategory.PLACE_SOURCE;
                        }
                    }
                    break;
                case PLACE_DESTINATION:
                    if (routeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                        return RoutePointData.PlaceCategory.PLACE_DESTINATION;
                    }
                    break;
                default:
                    break;
            }
        }

        return null;
    }

    /**
     * Entries whose place type is empty are skipped. If several entries share a category, the last
     * source or destination wins, and waypoints keep list order. No request is made unless both an
     * origin and a destination are found. Example: for [source YOUR_LOCATION, waypoint X,
     * destination Y] with a live location, the route runs from the live fix via X to Y.
     */
    public void getRoute(Location currentLocation, List<RoutePointData> routeDataList) {
        Point origin = null;
        Point destination = null;
        ArrayList<Point> wayPoints = new ArrayList<>();
        RoutePointData.PlaceType startPointType = RoutePointData.PlaceType.PLACE_EMPTY;

        for (RoutePointData routeData : routeDataList) {
            switch (routeData.getPlaceCategory()) {
                case PLACE_SOURCE:
                    if (routeData.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        if (routeData.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {
                            startPointType = routeData.getPlaceType();
                        }

                        origin = Point.fromLngLat(routeData.getPlaceCoordinate().getLongitude(), routeData.getPlaceCoordinate().getLatitude());
                    }
                    break;
                case PLACE_DESTINATION:
                    if (routeData.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        destination = Point.fromLngLat(routeData.getPlaceCoordinate().getLongitude(), routeData.getPlaceCoordinate().getLatitude());
                    }
                    break;
                case PLACE_WAYPOINT:
                    if (routeData.getPlaceType() != RoutePointData.PlaceType.PLACE_EMPTY) {
                        wayPoints.add(Point.fromLngLat(routeData.getPlaceCoordinate().getLongitude(), routeData.getPlaceCoordinate().getLatitude()));
                    }
                    break;
                default:
                    break;
            }
        }
        Location mCurrLocation = currentLocation;
        Point destination1 = destination;
        ArrayList<Point> wayPoints1 = wayPoints;
        // Check if start location and end location is present
        if (origin != null && destination1 != null) {
            // Start from the current location only when it is available
            if (startPointType == RoutePointData.PlaceType.PLACE_YOUR_LOCATION && mCurrLocation != null) {
                // Uses the live Location rather than the stored coordinate, so a source saved
                // earlier as "your location" follows the device's newest position.
                findRoute(mCurrLocation, destination1, wayPoints1);
            } else {
                findRoute(origin, destination1, wayPoints1);
            }
        }
    }
}
