/*
 * Stand-in for the native routing engine behind Directions (its `native` methods live in a native
 * library that can't be had). It is a Robolectric shadow of those methods: the app runs here only
 * under Robolectric, which turns each native method of Directions into a call to the method of the
 * same name below. Routes are computed from the request's own locations: one straight leg between
 * each pair of successive locations, with its great-circle length (a step's in metres, the legs' and
 * the route's in the request's units), a time at the costing's speed, and a turn instruction at each
 * location. The last route of each handle is kept in ROUTES, where
 * the navigation stand-in finds it; a clear drops the answer shown, not that route (a navigation
 * started after clearing the shown route is guided on it), a dispose drops both.
 */
package com.lanvenor.nenativemap.directions;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Directions.class, isInAndroidSdk = false)
public class ShadowDirections {
    private static final AtomicLong HANDLES = new AtomicLong(1);
    private static final double EARTH_RADIUS_M = 6371008.8;

    /** The last route computed under each engine handle: its locations and its instructions. */
    public static final Map<Long, Route> ROUTES = new ConcurrentHashMap<>();

    /** A computed route: the locations it passes, in order, and its instructions (one a location). */
    public static final class Route {
        public final List<LngLat> points;
        public final List<RouteElementInstructionsDisplay> steps;
        public final double unitMetres;

        Route(List<LngLat> points, List<RouteElementInstructionsDisplay> steps, double unitMetres) {
            this.points = points;
            this.steps = steps;
            this.unitMetres = unitMetres;
        }
    }

    private RouteResponse response;

    @Implementation
    protected long nativeInit(long mapPointer, String unitPath, String activeMapUnit, String apiUrl, String filesDir) {
        return HANDLES.getAndIncrement();
    }

    @Implementation
    protected long nativeInitOnline(long mapPointer) {
        return HANDLES.getAndIncrement();
    }

    @Implementation
    protected void nativeGetRouteAsync(long directionsPointer, String requestJSON, double currBearingInDegrees, int routeMode, RouteCallback routeCallback) {
        answer(directionsPointer, requestJSON, routeCallback);
    }

    @Implementation
    protected void nativeSetRouteAsync(long directionsPointer, String requestJSON, String responseJSON, int index, RouteCallback routeCallback) {
        answer(directionsPointer, requestJSON, routeCallback);
    }

    @Implementation
    protected void nativeClear(long directionsPointer) {
        response = null;
    }

    @Implementation
    protected void nativeDispose(long directionsPointer) {
        response = null;
        ROUTES.remove(directionsPointer);
    }

    @Implementation
    protected RouteInstructionsDisplay nativeGetRouteInstructions(long directionsPointer, int index) {
        return response == null || index != 0 ? null : response.getRouteInstructions();
    }

    @Implementation
    protected RouteCount nativeGetRouteCount(long directionsPointer) {
        return new RouteCount(0, response == null ? 0 : 1);
    }

    @Implementation
    protected RouteResponse nativeGetRouteResponse(long directionsPointer) {
        return response;
    }

    @Implementation
    protected boolean nativeHasRoute(long directionsPointer) {
        return response != null;
    }

    private void answer(long directionsPointer, String requestJSON, RouteCallback routeCallback) {
        Route route = compute(requestJSON);
        if (route == null) {
            routeCallback.onFailure(new RouteResponse("fail", "A route needs at least two locations", "No route found"));
            return;
        }
        response = responseOf(route);
        ROUTES.put(directionsPointer, route);
        routeCallback.onSuccess(response);
    }

    /** The route through the request's locations; null when it has fewer than two. */
    public static Route compute(String requestJSON) {
        JsonObject request = JsonParser.parseString(requestJSON).getAsJsonObject();
        List<LngLat> points = new ArrayList<>();
        for (JsonElement location : request.getAsJsonArray("locations")) {
            JsonObject o = location.getAsJsonObject();
            points.add(new LngLat(o.get("lon").getAsDouble(), o.get("lat").getAsDouble()));
        }
        if (points.size() < 2) {
            return null;
        }
        boolean miles = request.has("units") && request.get("units").getAsString().startsWith("mi");
        double unitMetres = miles ? 1609.344 : 1000.0;
        double speed = speedOf(request.has("costing") ? request.get("costing").getAsString() : "auto");

        List<RouteElementInstructionsDisplay> steps = new ArrayList<>();
        double previousBearing = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            LngLat from = points.get(i), to = points.get(i + 1);
            double metres = distanceMetres(from, to);
            double time = metres / speed;
            double bearing = bearing(from, to);
            String type;
            String text;
            if (i == 0) {
                type = "1";
                text = "Head " + cardinal(bearing);
            } else {
                double turn = ((bearing - previousBearing) % 360 + 540) % 360 - 180;
                type = turnType(turn);
                text = turnText(type);
            }
            steps.add(new RouteElementInstructionsDisplay(text, metres, time, type, (int) Math.round(bearing), from));
            previousBearing = bearing;
        }
        LngLat end = points.get(points.size() - 1);
        steps.add(new RouteElementInstructionsDisplay("You have arrived at your destination", 0, 0, "4", (int) Math.round(previousBearing), end));
        return new Route(points, steps, unitMetres);
    }

    private static RouteResponse responseOf(Route route) {
        JsonArray legs = new JsonArray();
        double totalLength = 0, totalTime = 0;
        for (RouteElementInstructionsDisplay step : route.steps.subList(0, route.steps.size() - 1)) {
            JsonObject leg = new JsonObject();
            leg.addProperty("length", step.distance / route.unitMetres);
            leg.addProperty("time", step.time);
            legs.add(leg);
            totalLength += step.distance / route.unitMetres;
            totalTime += step.time;
        }
        RouteInstructionsDisplay display = new RouteInstructionsDisplay(route.steps, totalLength, totalTime, 0, 1, null);
        JsonObject summary = new JsonObject();
        summary.addProperty("length", totalLength);
        summary.addProperty("time", totalTime);
        JsonObject trip = new JsonObject();
        trip.add("legs", legs);
        trip.add("summary", summary);
        trip.addProperty("units", route.unitMetres == 1000.0 ? "kilometers" : "miles");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("trip", trip);
        return new RouteResponse(1, true, "ok", "Route found", "", 0, new Gson().toJson(body), "", "", display, null);
    }

    private static double speedOf(String costing) {
        switch (costing) {
            case "pedestrian": return 1.4;
            case "bicycle": return 4.2;
            default: return 13.9;
        }
    }

    private static String turnType(double turn) {
        double a = Math.abs(turn);
        if (a < 20) return "8";
        if (a < 45) return turn > 0 ? "9" : "16";
        if (a < 135) return turn > 0 ? "10" : "15";
        if (a < 170) return turn > 0 ? "11" : "14";
        return "13";
    }

    private static String turnText(String type) {
        switch (type) {
            case "8": return "Continue straight";
            case "9": return "Bear right";
            case "16": return "Bear left";
            case "10": return "Turn right";
            case "15": return "Turn left";
            case "11": return "Make a sharp right";
            case "14": return "Make a sharp left";
            default: return "Make a U-turn";
        }
    }

    private static String cardinal(double bearing) {
        String[] names = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        return names[(int) Math.round(bearing / 45) % 8];
    }

    public static double distanceMetres(LngLat a, LngLat b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static double bearing(LngLat a, LngLat b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
