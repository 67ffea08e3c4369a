package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.ne.services.android.navigation.testapp.demo.route.RouteFinder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import org.maplibre.geojson.Point;

/**
 * Written from its readers (missing from the first commit): the main map's listener slots, which
 * RouteMapOverlay makes as its routeFetcher and LocationOverlayKt.bindMapListeners fills. Its
 * labelController is the map's gesture controller (as the views map's MapListeners keeps it), whose
 * single tap and long press responders hand the point to the eventListener and tapListener slots.
 * It is also the map session's route request builder (MapEventHandler's RouteRequestEvent branch
 * names it routeRequestBuilder, NavigationRouteFetcher router): requestRoute.
 */
public final class MapListeners {
    public final MapController mapController;
    public final CoroutineScope scope;
    public final StateSupplier state;
    public final GestureController labelController;
    public MapEventAdapter eventListener;
    public MapTapListener tapListener;
    public MapLabelCallback labelCallback;
    public MapLongPressListener longPressListener;
    public MapEventAdapter longPressHandler;

    public MapListeners(MapController mapController, CoroutineScope scope, StateSupplier state) {
        this.mapController = mapController;
        this.scope = scope;
        this.state = state;
        this.labelController = mapController.gestureHandler;
    }

    /**
     * Asks the routing engine for a route from the first route point through the others to the
     * last, as the app's route finder asks (RouteFinder: the route preferences, the driving profile
     * setting, two alternates), on this map's Directions; the answer goes to callback. The profile
     * is null from the main map (the driving profile setting applies).
     */
    public void requestRoute(List points, RouteCallback callback, String profile) {
        ArrayList<Point> lngLats = new ArrayList<>();
        for (Object point : points) {
            RoutePointData data = (RoutePointData) point;
            lngLats.add(Point.fromLngLat(data.placeCoordinate.longitude, data.placeCoordinate.latitude));
        }
        RouteFinder finder = new RouteFinder();
        finder.context = mapController.context;
        finder.setMapController(mapController);
        finder.setRouteCallback(callback);
        finder.requestRoute(lngLats.get(0), lngLats.get(lngLats.size() - 1),
                new ArrayList<>(lngLats.subList(1, lngLats.size() - 1)));
    }
}
