/*
 * Builds and sends routing requests through the map controller's directions service. The findRoute
 * overloads turn a Location or Point start, plus optional waypoints, into a call to requestRoute.
 * requestRoute pushes the points to the DisplayManager when one exists and turns the user's
 * highway, toll, ferry and living-street settings into per-mode costing maps. It then picks the
 * costing and elevation interval from the driving profile and starts an asynchronous call on
 * routeCallback. context, routeCallback and mapController are public fields that subclasses or
 * setters must fill before a request, and cancelRouteCall and onDestroy cancel a pending call.
 */
package com.ne.services.android.navigation.testapp.demo.route;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import org.maplibre.geojson.Point;
import com.belrarix.auto.common.display.DisplayManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class RouteFinder {

    public Context context;
    public RouteCallback routeCallback;
    public MapController mapController;

    public RouteFinder() {

    }

    public void setRouteCallback(RouteCallback routeCallback) {
        this.routeCallback = routeCallback;
    }

    public void setMapController(MapController mapController) {
        this.mapController = mapController;
    }


    /**
     * origin and destination must be non-null, while wayPoints may be null. Both the display and
     * the request receive the points in the order origin, waypoints in order, destination.
     */
    public final void requestRoute(Point origin, Point destination, ArrayList<Point> wayPoints) {
        Context context = this.context;
        DisplayManager displayManager = DisplayManager.from();
        ArrayList<Point> points = new ArrayList<>();
        // Without a DisplayManager only the display update is skipped; the routing request below
        // is still built.
        if (displayManager != null) {
            points.add(origin);
            if (wayPoints != null) {
                points.addAll(wayPoints);
            }
            points.add(destination);
            displayManager.updateRoutePoint(points);
        }


        Locale current_locale = new Locale(Utils.getLanguage(context));
        String units;
        // Any distance unit other than "mi" is sent as kilometers.
        if (Utils.getDistanceUnit(context).equals("mi")) {
            units = "miles";
        } else {
            units = "kilometers";
        }

        // One option map per travel mode. Each preference switch below writes only the keys it
        // handles, and an unrecognised preference value leaves that key out of every map.
        HashMap<String, Object> autoHashMap = new HashMap<>();
        HashMap<String, Object> bikeHashMap = new HashMap<>();
        HashMap<String, Object> pedestHashMap = new HashMap<>();
        HashMap<String, Object> truckHashMap = new HashMap<>();
        HashMap<String, Object> scooterHashMap = new HashMap<>();
        HashMap<String, Object> motorHashMap = new HashMap<>();

        String highwayPreference = Utils.getHighwayPreference(context);
        // Scooters get lower highway weights than the other modes, for example 0.3 under
        // "balanced" against 0.5 for cars. The bicycle and pedestrian maps never receive
        // use_highways.
        switch (highwayPreference) {
            case "balanced":
                autoHashMap.put("use_highways", 0.5);
                truckHashMap.put("use_highways", 0.7);
                motorHashMap.put("use_highways", 0.5);
                scooterHashMap.put("use_highways", 0.3);
                break;
            case "prefer":
                autoHashMap.put("use_highways", 1.0);
                truckHashMap.put("use_highways", 1.0);
                motorHashMap.put("use_highways", 1.0);
                scooterHashMap.put("use_highways", 0.7);
                break;
            case "avoid":
                autoHashMap.put("use_highways", 0.0);
                truckHashMap.put("use_highways", 0.0);
                motorHashMap.put("use_highways", 0.0);
                scooterHashMap.put("use_highways", 0.0);
                break;
            default:
                break;
        }

        String tollPreference = Utils.getTollPreference(context);
        // Tolls are weighted only in the auto, truck, motorcycle and scooter maps; the bicycle and
        // pedestrian maps get no use_tolls.
        switch (tollPreference) {
            case "slightly_prefer":
                autoHashMap.put("use_tolls", 0.5);
                truckHashMap.put("use_tolls", 0.7);
                motorHashMap.put("use_tolls", 0.5);
                scooterHashMap.put("use_tolls", 0.5);
                break;
            case "prefer":
                autoHashMap.put("use_tolls", 1.0);
                truckHashMap.put("use_tolls", 1.0);
                motorHashMap.put("use_tolls", 1.0);
                scooterHashMap.put("use_tolls", 1.0);
                break;
            case "avoid":
                autoHashMap.put("use_tolls", 0.0);
                truckHashMap.put("use_tolls", 0.0);
                motorHashMap.put("use_tolls", 0.0);
                scooterHashMap.put("use_tolls", 0.0);
                break;
            default:
                break;
        }

        String ferryPreference = Utils.getFerryPreference(context);
        // For each choice, the ferry weight is identical across all six maps.
        switch (ferryPreference) {
            case "slightly_prefer":
                autoHashMap.put("use_ferry", 0.5);
                bikeHashMap.put("use_ferry", 0.5);
                pedestHashMap.put("use_ferry", 0.5);
                truckHashMap.put("use_ferry", 0.5);
                motorHashMap.put("use_ferry", 0.5);
                scooterHashMap.put("use_ferry", 0.5);
                break;
            case "avoid":
                autoHashMap.put("use_ferry", 0.0);
                bikeHashMap.put("use_ferry", 0.0);
                pedestHashMap.put("use_ferry", 0.0);
                truckHashMap.put("use_ferry", 0.0);
                motorHashMap.put("use_ferry", 0.0);
                scooterHashMap.put("use_ferry", 0.0);
                break;
            case "prefer":
                autoHashMap.put("use_ferry", 1.0);
                bikeHashMap.put("use_ferry", 1.0);
                pedestHashMap.put("use_ferry", 1.0);
                truckHashMap.put("use_ferry", 1.0);
                motorHashMap.put("use_ferry", 1.0);
                scooterHashMap.put("use_ferry", 1.0);
                break;
            default:
                break;
        }

        String livingStreetPreference = Utils.getLivingStreetPreference(context);
        // Living-street weights differ by mode and are highest for pedestrians. Under "prefer", a
        // pedestrian gets 1 against 0.4 for a car and 0.2 for a truck.
        switch (livingStreetPreference) {
            case "slightly_prefer":
                autoHashMap.put("use_living_street", 0.2);
                bikeHashMap.put("use_living_street", 0.4);
                pedestHashMap.put("use_living_street", 0.6);
                truckHashMap.put("use_living_street", 0.1);
                motorHashMap.put("use_living_street", 0.2);
                scooterHashMap.put("use_living_street", 0.3);
                break;
            case "avoid":
                autoHashMap.put("use_living_street", 0.0);
                bikeHashMap.put("use_living_street", 0.0);
                pedestHashMap.put("use_living_street", 0.0);
                truckHashMap.put("use_living_street", 0.0);
                motorHashMap.put("use_living_street", 0.0);
                scooterHashMap.put("use_living_street", 0.0);
                break;
            case "prefer":
                autoHashMap.put("use_living_street", 0.4);
                bikeHashMap.put("use_living_street", 0.6);
                pedestHashMap.put("use_living_street", 1);
                truckHashMap.put("use_living_street", 0.2);
                motorHashMap.put("use_living_street", 0.5);
                scooterHashMap.put("use_living_street", 0.6);
                break;
            default:
                break;
        }

        ArrayList<VHRoutingRequest.Location> list = new ArrayList<>();

        // Each Point is read back as latitude and longitude for the request builder, so the
        // coordinate order flips back from the longitude-first Point.
        list.add(VHRoutingRequest.Location.builder().lat(origin.latitude()).lon(origin.longitude()).build());
        if (wayPoints != null) {
            for (Point vias : wayPoints) {
                list.add(VHRoutingRequest.Location.builder().lat(vias.latitude()).lon(vias.longitude()).build());
            }
        }
        list.add(VHRoutingRequest.Location.builder().lat(destination.latitude()).lon(destination.longitude()).build());

        // Stays the costing when the profile matches no case below, so an unknown profile sends
        // only the auto options.
        VHRoutingRequest.CostingOptions costingOptions = VHRoutingRequest.CostingOptions.builder().auto(autoHashMap).build();

        // The elevation interval depends on the mode: 200 for auto and truck, 100 for motorcycle
        // and unknown profiles, 50 for scooter, 30 for bicycle and 10 for pedestrian.
        int elevation = 200;
        switch (Utils.getDrivingProfileSharedPreference(context)) {
            case "auto":
                costingOptions = VHRoutingRequest.CostingOptions.builder().auto(autoHashMap).build();
                elevation = 200;
                break;
            case "bicycle":
                costingOptions = VHRoutingRequest.CostingOptions.builder().bicycle(bikeHashMap).build();
                elevation = 30;
                break;
            case "pedestrian":
                costingOptions = VHRoutingRequest.CostingOptions.builder().pedestrian(pedestHashMap).build();
                elevation = 10;
                break;
            case "truck":
                costingOptions = VHRoutingRequest.CostingOptions.builder().pedestrian(truckHashMap).build();
                elevation = 200;
                break;
            case "motor_scooter":
                costingOptions = VHRoutingRequest.CostingOptions.builder().pedestrian(scooterHashMap).build();
                elevation = 50;
                break;
            case "motorcycle":
                costingOptions = VHRoutingRequest.CostingOptions.builder().pedestrian(motorHashMap).build();
                elevation = 100;
                break;
            default:
                elevation = 100;
                break;
        }
        // Asks for two alternates with elevation data. The costing name is the raw profile string
        // read again from preferences, not the case that was matched above.
        VHRoutingRequest mRequest = VHRoutingRequest.builder().locations(list).costing(Utils.getDrivingProfileSharedPreference(context)).alternates(2).language(Utils.getLanguage(context)).units(units).costing_options(costingOptions).elevation(true).elevation_interval(elevation).build();

        // Clears the previous response held in the shared static field before the new call starts.
        DemoAppView.routeResponse = null;
        // The direction and traffic URLs are set on the controller before the call so that this
        // request uses them.
        UrlUtils.configureCustomURLForDirection(mapController);
        UrlUtils.configureCustomTrafficURLForDirection(context, mapController);
        // The call is asynchronous: results arrive through routeCallback, not as a return value.
        mapController.directions.getRouteAsync(context, mRequest, -1, routeCallback);

        // The Directions session counter only rises while it is below 3, so it stops at 3.
        if (Preferences.getSessionCount(context, "Directions") < 3) {
            Preferences.setSessionCount(context, "Directions", Preferences.getSessionCount(context, "Directions") + 1);
        }
    }

    public void findRoute(Point start, Point destination) {
        findRoute(start, destination, null);
    }

    public void findRoute(Location curr_location, Point destination, ArrayList<Point> wayPoints) {
        // Converts the Location into a Point, longitude first.
        Point startLocation = Point.fromLngLat(curr_location.getLongitude(), curr_location.getLatitude());
        float bearing = curr_location.getBearing();
        requestRoute(startLocation, destination, wayPoints);
    }

    public void findRoute(Location curr_location, Point destination) {
        findRoute(curr_location, destination, null);
    }

    public void findRoute(Point start, Point destination, ArrayList<Point> wayPoints) {
        requestRoute(start, destination, wayPoints);
    }

    /**
     * Requires mapController to be set; onDestroy relies on this to drop a pending request.
     */
    public void cancelRouteCall() {
        mapController.directions.cancelAsyncRouteCall();
    }

    public String getTraffic() {
        // Returns the stored traffic setting, or "with" when none is saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.traffic_key), "with");
    }

    public String getServer() {
        // Falls back to "darb" when no server setting is saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.server_key), "darb");
    }

    public String getRegion() {
        // Falls back to "abu" when no region setting is saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.region_key), "abu");
    }

    public boolean isConsiderTraffic() {
        // True only when the traffic setting is "with" in any letter case and the traffic layer
        // preference is on.
        return getTraffic().equalsIgnoreCase("with") && Preferences.getTrafficLayerStatus(context);
    }


    /**
     * Cancels any route call still in flight when the owner is destroyed.
     */
    public void onDestroy() {
        cancelRouteCall();
    }
}
