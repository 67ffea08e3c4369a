package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;

/**
 * Written from its one caller (the car's NavigationScreen.kt, missing from the first commit): what
 * the navigation screen sets as its map's {@code flingListener} when the map attaches, the map and
 * the route fetcher's RouteCallback, which the answers to the map's reroutes are handed to. The
 * engine's side that answers a reroute is a stand-in that keeps the new route itself, so nothing
 * reads these yet.
 */
public final class FlingListener {
    public final MapController mapController;
    public final RouteCallback callback;

    public FlingListener(MapController mapController, RouteCallback callback) {
        this.mapController = mapController;
        this.callback = callback;
    }
}
