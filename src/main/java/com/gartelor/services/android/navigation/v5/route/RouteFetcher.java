/*
 * Builds reroute requests for the navigator and tracks stops added along the way. A request lists
 * the current location, then the stops, then the remaining waypoints of the map's current request.
 * sendReroute allows one reroute at a time. handleRouteResponse ends a reroute and, while stops
 * remain, either opens an adoption window or schedules a check, and retryMissingStops reposts
 * missingStopTask with growing delays until the map's request holds every stop. updateStatus and
 * onLocationUpdate drop stops once they are reached. buildRequest reads mapController without a
 * null check, so setMapController must come first.
 */
package com.gartelor.services.android.navigation.v5.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.v5.utils.RouteUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.remoteconfig.CallbackHolder;
import app.remoteconfig.LogTree;
import app.remoteconfig.RouteFetcherTask;

public class RouteFetcher {
    /**
     * Indexed by missingStopRetries and capped at the last entry: tries 1 to 4 wait 1000, 3000,
     * 6000 and 10000 ms, and every later try waits 10000 ms.
     */
    public static final long[] retryDelays = {1000, 3000, 6000, 10000};
    /**
     * Milliseconds of uptime during which isRouteValid skips its waypoint count check after a
     * route through all stops is taken.
     */
    private static final long adoptionWindow = 8000;
    public final WeakReference<Context> contextRef;
    public final RouteUtils routeUtils;
    /**
     * Set by sendReroute and cleared by handleRouteResponse or cancelRouteCall; while it is set,
     * new reroutes are dropped and updateStatus keeps its stops.
     */
    public boolean rerouteRunning = false;
    public NavigationStatus currentStatus;
    public MapController mapController;
    public final RouteFetcherTask rerouteTimeoutTask = new RouteFetcherTask(this, 0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RouteFetcherTask missingStopTask = new RouteFetcherTask(this, 1);
    /**
     * Added stops, newest first; each reroute request passes through them in this order.
     */
    public final ArrayList<Point> stops = new ArrayList<>();
    public final CopyOnWriteArrayList<RouteListener> routeListeners = new CopyOnWriteArrayList<>();
    public NavigationStatus lastStatus;
    public Location lastLocation;
    public boolean awaitingAdoption;
    public boolean retryScheduled;
    public int missingStopRetries;
    public int rerouteRetries;
    public long adoptionDeadline;
    /**
     * Uptime of the last RouteFetcherTask posted with code 2, so that task is posted at most once
     * every 5000 ms.
     */
    public long lastLocationCheckMillis;
    public final CallbackHolder routeCallback = new CallbackHolder(22, this);

    public RouteFetcher(Context context, String offlinePath) {
        this.contextRef = new WeakReference<>(context);
        this.routeUtils = new RouteUtils();
    }

    public void findRouteFromRouteProgress(Location location, NavigationStatus navigationStatus) {
        findRouteFromRouteProgress(location, navigationStatus, null, false);
    }

    /**
     * With addFirst and a non-null stop, the stop goes to the front of stops and the retry count
     * resets. If a reroute is already running, nothing is sent, and the stop joins the next
     * request that gets built. Without addFirst the stop argument is ignored.
     */
    public void findRouteFromRouteProgress(Location location, NavigationStatus navigationStatus,
                                    Point stop, boolean addFirst) {
        if (location == null || navigationStatus == null) {
            return;
        }
        this.currentStatus = navigationStatus;
        this.lastLocation = location;
        if (addFirst && stop != null) {
            stops.add(0, stop);
            missingStopRetries = 0;
            Log.i("NavAddStop", "stop added " + formatPoint(stop) + ", stops ahead " + stops.size());
            if (rerouteRunning) {
                Log.i("NavAddStop", "a reroute is running; the stop waits for it");
                return;
            }
        }
        sendReroute(buildRequest(location, navigationStatus));
    }

    /**
     * Drops a null request, or any request while a reroute runs or no navigator exists. The logged
     * stop count leaves out the first and last locations, so 5 locations log 3.
     */
    public final void sendReroute(VHRoutingRequest request) {
        Navigator navigator = mapController == null ? null : mapController.navigator;
        if (request == null || rerouteRunning || navigator == null) {
            return;
        }
        this.rerouteRunning = true;
        this.awaitingAdoption = true;
        if (!stops.isEmpty()) {
            Log.i("NavAddStop", "reroute sent through " + (request.locations().size() - 2) + " stop(s)");
        }
        navigator.reroute(request);
        // Removing the task before posting it keeps only one copy pending.
        handler.removeCallbacks(rerouteTimeoutTask);
        handler.postDelayed(rerouteTimeoutTask, 4000);
    }

    /**
     * Example: stops [S1, S2] and remaining waypoints [W1, S2', D], where S2' lies within 0.00001
     * degrees of S2 in both latitude and longitude, give [here, S1, S2, W1, D]. Other settings are
     * copied from the current request. Returns null without a context, a current request or
     * remaining waypoints.
     */
    public final VHRoutingRequest buildRequest(Location location, NavigationStatus navigationStatus) {
        Context context = contextRef.get();
        VHRoutingRequest sourceRequest = mapController.directions.getRequest();
        if (context == null || sourceRequest == null) {
            return null;
        }
        VHRoutingRequest.Location ourLocation = VHRoutingRequest.Location.builder()
                .lat(location.getLatitude()).lon(location.getLongitude()).build();
        double bearing = location.hasBearing() ? Float.valueOf(location.getBearing()).doubleValue() : 0.0;
        List<VHRoutingRequest.Location> remainingWaypoints =
                routeUtils.calculateRemainingWaypoints(sourceRequest, navigationStatus);
        if (remainingWaypoints == null) {
            LogTree.error();
            return null;
        }
        // Current position first, then the added stops, then the remaining waypoints not already among the stops
        ArrayList<VHRoutingRequest.Location> destinations = new ArrayList<>();
        destinations.add(ourLocation);
        for (Point stop : stops) {
            destinations.add(VHRoutingRequest.Location.builder()
                    .lat(stop.latitude()).lon(stop.longitude()).build());
        }
        waypoints:
        for (VHRoutingRequest.Location waypoint : remainingWaypoints) {
            for (Point stop : stops) {
                if (Math.abs(waypoint.lat() - stop.latitude()) < 0.00001
                        && Math.abs(waypoint.lon() - stop.longitude()) < 0.00001) {
                    continue waypoints;
                }
            }
            destinations.add(waypoint);
        }
        return sourceRequest.toBuilder().locations(destinations).build();
    }

    /**
     * Puts updatedWaypoints after the current location, ignoring stops; without a context or
     * current request, sendReroute receives null and nothing is sent.
     */
    public void findRouteFromUpdatedPoints(Location location, NavigationStatus navigationStatus,
                                    List<Point> updatedWaypoints) {
        if (location == null || navigationStatus == null) {
            return;
        }
        this.currentStatus = navigationStatus;
        Context context = contextRef.get();
        VHRoutingRequest routingRequest = mapController.directions.getRequest();
        VHRoutingRequest builder = null;
        if (context != null && routingRequest != null) {
            ArrayList<VHRoutingRequest.Location> destinations = new ArrayList<>();
            VHRoutingRequest.Location ourLocation = VHRoutingRequest.Location.builder()
                    .lat(location.getLatitude())
                    .lon(location.getLongitude())
                    .build();
            destinations.add(ourLocation);
            for (Point p : updatedWaypoints) {
                VHRoutingRequest.Location busStopLocation = VHRoutingRequest.Location.builder()
                        .lat(p.latitude())
                        .lon(p.longitude())
                        .build();
                destinations.add(busStopLocation);
            }
            builder = routingRequest.toBuilder().locations(destinations).build();
        }
        sendReroute(builder);
    }

    /**
     * Compares consecutive statuses. When remainingWaypoints drops by exactly one and no reroute
     * is running, the stop nearest the last location is removed if it is within 300 m.
     */
    public void updateStatus(NavigationStatus status) {
        if (status == null) {
            return;
        }
        // The engine passed a waypoint: drop the closest added stop if it is near enough
        if (!stops.isEmpty() && lastStatus != null
                && status.remainingWaypoints() == lastStatus.remainingWaypoints() - 1
                && !rerouteRunning) {
            Location location = latestLocation();
            if (location != null) {
                float[] distance = new float[1];
                float best = Float.MAX_VALUE;
                int bestIndex = -1;
                for (int i = 0; i < stops.size(); i++) {
                    Point stop = stops.get(i);
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                            stop.latitude(), stop.longitude(), distance);
                    if (distance[0] < best) {
                        best = distance[0];
                        bestIndex = i;
                    }
                }
                // With stops 120 m and 900 m away, only the 120 m stop is removed.
                if (bestIndex >= 0 && best <= 300) {
                    Log.i("NavAddStop", "stop reached by the engine "
                            + formatPoint(stops.get(bestIndex)) + ", " + Math.round(best) + " m away");
                    stops.remove(bestIndex);
                }
            }
        }
        lastStatus = status;
    }

    public void onLocationUpdate(Location location) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        if (stops.isEmpty()) {
            return;
        }
        long sinceMillis = SystemClock.uptimeMillis();
        if (sinceMillis - lastLocationCheckMillis >= 5000) {
            lastLocationCheckMillis = sinceMillis;
            handler.post(new RouteFetcherTask(this, 2));
        }
        float[] distance = new float[1];
        // Walking backwards lets remove(i) skip no entry; each stop within 60 m goes, so stops 45
        // m and 200 m away leave only the 200 m one.
        for (int i = stops.size() - 1; i >= 0; i--) {
            Point stop = stops.get(i);
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    stop.latitude(), stop.longitude(), distance);
            if (distance[0] <= 60) {
                Log.i("NavAddStop", "stop reached " + formatPoint(stop));
                stops.remove(i);
            }
        }
    }

    public Location latestLocation() {
        return lastLocation;
    }

    /**
     * awaitingAdoption is read before it is cleared, so the check below applies to the reroute
     * that this response ends.
     */
    public final void handleRouteResponse(final boolean success) {
        handler.removeCallbacks(rerouteTimeoutTask);
        rerouteRetries = 0;
        rerouteRunning = false;
        boolean adopting = awaitingAdoption;
        awaitingAdoption = false;
        handler.removeCallbacks(missingStopTask);
        if (stops.isEmpty()) {
            retryScheduled = false;
            return;
        }
        // Adopts the route only for a successful response to a reroute sent here, and only when
        // the map's request contains every stop; this opens an 8000 ms window. Otherwise the
        // window closes and a RouteFetcherTask with code 3 is posted after 1500 ms.
        if (adopting && success && hasAllStopsOnRoute()) {
            adoptionDeadline = SystemClock.uptimeMillis() + adoptionWindow;
            missingStopRetries = 0;
            retryScheduled = false;
            Log.i("NavAddStop", "route adopted through all " + stops.size() + " stop(s)");
            return;
        }
        adoptionDeadline = 0;
        retryScheduled = true;
        handler.postDelayed(new RouteFetcherTask(this, 3), 1500);
    }

    public final void retryMissingStops() {
        handler.removeCallbacks(missingStopTask);
        retryScheduled = false;
        if (stops.isEmpty()) {
            return;
        }
        if (isRouteValid()) {
            if (missingStopRetries > 0) {
                Log.i("NavAddStop", "route goes through all " + stops.size() + " stop(s)");
            }
            missingStopRetries = 0;
            return;
        }
        long delay = retryDelays[Math.min(missingStopRetries, retryDelays.length - 1)];
        missingStopRetries++;
        Log.i("NavAddStop", "route is missing a stop; sending again in "
                + delay + " ms (try " + missingStopRetries + ")");
        retryScheduled = true;
        handler.postDelayed(missingStopTask, delay);
    }

    /**
     * With 2 stops, a status reporting 2 remaining waypoints gives 2 - 1 = 1 < 2, so the route is
     * invalid. Before adoptionDeadline, or with no status, only hasAllStopsOnRoute decides.
     */
    public final boolean isRouteValid() {
        // Outside the adoption window, fewer remaining waypoints than stops means a stop is missing
        if (SystemClock.uptimeMillis() >= adoptionDeadline
                && lastStatus != null
                && lastStatus.remainingWaypoints() - 1 < stops.size()) {
            return false;
        }
        return hasAllStopsOnRoute();
    }

    /**
     * Checks the map's current request, not the status. With no stops the result is true; if stops
     * exist but the controller, directions or request is missing, the result is false.
     */
    public final boolean hasAllStopsOnRoute() {
        for (Point stop : stops) {
            VHRoutingRequest request = mapController == null || mapController.directions == null
                    ? null : mapController.directions.getRequest();
            if (request == null || request.locations() == null) {
                return false;
            }
            boolean found = false;
            for (VHRoutingRequest.Location location : request.locations()) {
                if (Math.abs(location.lat() - stop.latitude()) < 0.00001
                        && Math.abs(location.lon() - stop.longitude()) < 0.00001) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Produces log text such as "6 points, stops left on the route 2", with "none" or "?" when the
     * request or status is missing.
     */
    public final String describeStops() {
        VHRoutingRequest request = mapController == null || mapController.directions == null
                ? null : mapController.directions.getRequest();
        String routeStops = request == null || request.locations() == null
                ? "none" : request.locations().size() + " points";
        return routeStops + ", stops left on the route "
                + (lastStatus == null ? "?" : (lastStatus.remainingWaypoints() - 1));
    }

    /**
     * Locale.US keeps a dot as the decimal separator; 52.123456 prints as 52.12346.
     */
    public static String formatPoint(Point point) {
        return String.format(java.util.Locale.US, "(%.5f,%.5f)",
                point.latitude(), point.longitude());
    }

    public void clearListeners() {
        routeListeners.clear();
    }

    /**
     * Removes the two stored tasks, clears the stops and resets the reroute and adoption state;
     * listeners and retry counters stay as they are.
     */
    public void cancelRouteCall() {
        handler.removeCallbacks(rerouteTimeoutTask);
        handler.removeCallbacks(missingStopTask);
        retryScheduled = false;
        stops.clear();
        rerouteRunning = false;
        awaitingAdoption = false;
        adoptionDeadline = 0;
    }

    /**
     * An already registered listener is not added twice.
     */
    public void addRouteListener(RouteListener listener) {
        if (!routeListeners.contains(listener)) {
            routeListeners.add(listener);
        }
    }

    public RouteCallback getRouteCallback() {
        return routeCallback;
    }

    public void setMapController(MapController controller) {
        this.mapController = controller;
    }
}
