/*
 * Stand-in for the native navigation engine behind Navigator (its `native` methods live in a native
 * library that can't be had). It is a Robolectric shadow of those methods, and
 * Robolectric turns each of its
 * native methods into a call to the method of the same name below. The navigation status comes from
 * the last location handed in, placed on the route that the routing stand-in computed for the
 * Directions handle given at init (or for the last reroute): the nearest point of the route, the
 * leg it lies on, the distances and times left, and the banner of the next instruction. The street
 * is the name of the nearest road of the map data in the system directory given at init (GeoJSON
 * files whose LineString features carry a "name"), within OFF_ROUTE_METRES of that point.
 */
package com.lanvenor.nenativemap.navigation;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.ShadowDirections;

import java.util.ArrayList;
import java.util.Date;

import org.maplibre.geojson.Point;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvenor.nenativemap.navigation.Navigator", isInAndroidSdk = false)
public class ShadowNavigator {
    /** Farther than this from the route, the location is off the route. */
    static final double OFF_ROUTE_METRES = 50;
    /** Closer than this to the destination, the route is complete. */
    static final double ARRIVED_METRES = 15;

    private long directionsPointer;
    private String systemDirectory;
    private ShadowDirections.Route rerouted;
    private boolean hasLocation;
    private double latitude, longitude, speed, bearing, accuracy, altitude;
    private double forcedSimSpeedKmh;
    private boolean simulating;
    private long simulationClockStart;

    @Implementation
    protected long nativeInit(long mapPointer, long directionsPointer, double timestamp, String navMode, String systemDirectory,
                              String externalDirectory, boolean showNavMarkerInfo, int navIconPsx, double navPrecision,
                              double gpsReliability, int routeId, String distanceUnit, String voiceInst1km, String voiceInst400m,
                              String bannerInsContinue, boolean legIsManuallyProvided, float jvXOffset, float jvYOffset,
                              float jvXScale, float jvYScale, String junctionViewdbFilePath, boolean loadOnlyStepEndCoords,
                              boolean isNeCountry, String[][] counterClockwiseMapLayers, String[][] clockwiseMapLayers) {
        this.directionsPointer = directionsPointer;
        this.systemDirectory = systemDirectory;
        return route() == null ? 0 : directionsPointer;
    }

    private ShadowDirections.Route route() {
        return rerouted != null ? rerouted : ShadowDirections.ROUTES.get(directionsPointer);
    }

    @Implementation
    protected void nativeUpdateLocation(long navigatorPointer, double timestamp, double latitude, double longitude,
                                        double altitude, double speed, double heading, double locationAccuracy,
                                        double speedAccuracy, double altitudeAccuracy, double mslAltitude,
                                        double mslAltitudeAccuracy, int speedSource) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speed = speed;
        this.bearing = heading;
        this.accuracy = locationAccuracy;
        hasLocation = true;
    }

    /** Simulation drives along the route from its start, from now on. */
    @Implementation
    protected void nativeInitRouteSim(long navigatorPointer, long timestamp) {
        simulating = true;
        simulationClockStart = System.currentTimeMillis();
    }

    @Implementation
    protected double nativeGetForcedSimSpeed(long navPtr) {
        return forcedSimSpeedKmh;
    }

    @Implementation
    protected void nativeSetForcedSimSpeed(long navigatorPointer, double forcedSimSpeedKmsph) {
        forcedSimSpeedKmh = forcedSimSpeedKmsph;
    }

    @Implementation
    protected void nativeReroute(long navigatorPointer, String jsonRoutingRequest) {
        ShadowDirections.Route route = ShadowDirections.compute(jsonRoutingRequest);
        if (route != null) rerouted = route;
    }

    @Implementation
    protected boolean nativeGetNavLeg(long navPtr) {
        return route() != null;
    }

    @Implementation
    protected boolean nativeUpdateToNextNavLeg(long navPtr) {
        return false;
    }

    @Implementation
    protected void nativeShutdown(long navigatorPointer) {
        rerouted = null;
        hasLocation = false;
        simulating = false;
    }

    @Implementation
    protected NavigationStatus nativeGetStatus(long navPtr, Date date) {
        ShadowDirections.Route route = route();
        if (route == null) return null;
        int legs = route.points.size() - 1;
        double[] legLength = new double[legs];
        double total = 0;
        for (int i = 0; i < legs; i++) {
            legLength[i] = ShadowDirections.distanceMetres(route.points.get(i), route.points.get(i + 1));
            total += legLength[i];
        }

        // Where along the route (in metres from its start) the vehicle is, and how far off it.
        int leg = 0;
        double along = 0, offRoute = 0;
        LngLat onRoute;
        if (simulating) {
            double metresPerSecond = forcedSimSpeedKmh > 0 ? forcedSimSpeedKmh / 3.6
                    : total / Math.max(1e-9, totalTime(route));
            along = Math.min(total, metresPerSecond * (System.currentTimeMillis() - simulationClockStart) / 1000.0);
            double start = 0;
            while (leg < legs - 1 && start + legLength[leg] < along) start += legLength[leg++];
            onRoute = interpolate(route.points.get(leg), route.points.get(leg + 1), legLength[leg] == 0 ? 0 : (along - start) / legLength[leg]);
        } else {
            if (!hasLocation) return null;
            LngLat here = new LngLat(longitude, latitude);
            double best = Double.MAX_VALUE, start = 0;
            onRoute = route.points.get(0);
            for (int i = 0; i < legs; i++) {
                double t = fraction(route.points.get(i), route.points.get(i + 1), here);
                LngLat p = interpolate(route.points.get(i), route.points.get(i + 1), t);
                double d = ShadowDirections.distanceMetres(here, p);
                if (d < best) {
                    best = d;
                    leg = i;
                    along = start + t * legLength[i];
                    onRoute = p;
                }
                start += legLength[i];
            }
            offRoute = best;
        }

        double legEnd = 0;
        for (int i = 0; i <= leg; i++) legEnd += legLength[i];
        double remainingLeg = Math.max(0, legEnd - along);
        double remainingRoute = Math.max(0, total - along);
        double speedOfLeg = legLength[leg] / Math.max(1e-9, route.steps.get(leg).time);
        RouteState state = offRoute > OFF_ROUTE_METRES ? RouteState.OFFROUTE
                : remainingRoute < ARRIVED_METRES ? RouteState.COMPLETE : RouteState.TRACKING;

        ArrayList<BannerInstruction> upcoming = new ArrayList<>();
        double distanceToNext = remainingLeg;
        for (int i = leg + 1; i < route.steps.size(); i++) {
            upcoming.add(banner(route.steps.get(i), (float) distanceToNext, i));
            if (i < legs) distanceToNext += legLength[i];
        }
        BannerInstruction next = upcoming.get(0);
        FixLocation location = new FixLocation(Point.fromLngLat(onRoute.longitude, onRoute.latitude), date,
                (float) speed, (float) bearing, (float) altitude, (float) accuracy, "navigator");
        return new NavigationStatus(state, location, 0, remainingRoute, (long) (remainingRoute / speedOfLeg), legs, leg,
                remainingLeg, (long) (remainingLeg / speedOfLeg), 0, remainingLeg, (long) (remainingLeg / speedOfLeg),
                null, next, "", false, streetAt(onRoute), 0, upcoming, false, "");
    }

    /** The name of the map data's road nearest to the point, within OFF_ROUTE_METRES; "" when none. */
    private String streetAt(LngLat point) {
        String name = "";
        double best = OFF_ROUTE_METRES;
        java.io.File[] files = systemDirectory == null ? null : new java.io.File(systemDirectory).listFiles();
        for (java.io.File file : files == null ? new java.io.File[0] : files) {
            if (!file.getName().endsWith(".geojson")) continue;
            com.google.gson.JsonObject collection;
            try {
                collection = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (java.io.IOException | RuntimeException e) {
                continue;
            }
            for (com.google.gson.JsonElement element : collection.getAsJsonArray("features")) {
                com.google.gson.JsonObject feature = element.getAsJsonObject();
                com.google.gson.JsonObject geometry = feature.getAsJsonObject("geometry");
                com.google.gson.JsonObject properties = feature.getAsJsonObject("properties");
                if (geometry == null || properties == null || !properties.has("name")
                        || !"LineString".equals(geometry.get("type").getAsString())) continue;
                com.google.gson.JsonArray line = geometry.getAsJsonArray("coordinates");
                for (int i = 0; i + 1 < line.size(); i++) {
                    LngLat a = new LngLat(line.get(i).getAsJsonArray().get(0).getAsDouble(), line.get(i).getAsJsonArray().get(1).getAsDouble());
                    LngLat b = new LngLat(line.get(i + 1).getAsJsonArray().get(0).getAsDouble(), line.get(i + 1).getAsJsonArray().get(1).getAsDouble());
                    double d = ShadowDirections.distanceMetres(point, interpolate(a, b, fraction(a, b, point)));
                    if (d < best) {
                        best = d;
                        name = properties.get("name").getAsString();
                    }
                }
            }
        }
        return name;
    }

    private static BannerInstruction banner(RouteElementInstructionsDisplay step, float distance, int index) {
        BannerSection primary = new BannerSection(step.instruction, step.turnType, null, step.degrees, "right",
                new ArrayList<>(), "", 0, 0);
        return new BannerInstruction(primary, null, null, distance, index);
    }

    private static double totalTime(ShadowDirections.Route route) {
        double time = 0;
        for (RouteElementInstructionsDisplay step : route.steps) time += step.time;
        return time;
    }

    /** How far along the straight line from a to b (0 to 1) the point nearest to p lies. */
    private static double fraction(LngLat a, LngLat b, LngLat p) {
        double cos = Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double bx = (b.longitude - a.longitude) * cos, by = b.latitude - a.latitude;
        double px = (p.longitude - a.longitude) * cos, py = p.latitude - a.latitude;
        double length2 = bx * bx + by * by;
        return length2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / length2));
    }

    private static LngLat interpolate(LngLat a, LngLat b, double t) {
        return new LngLat(a.longitude + (b.longitude - a.longitude) * t, a.latitude + (b.latitude - a.latitude) * t);
    }
}
