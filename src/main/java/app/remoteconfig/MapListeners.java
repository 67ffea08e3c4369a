package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its readers (missing from the first commit): the main map's listener slots, which
 * RouteMapOverlay makes as its routeFetcher and LocationOverlayKt.bindMapListeners fills. Its
 * labelController is the map's gesture controller (as the views map's MapListeners keeps it), whose
 * single tap and long press responders hand the point to the eventListener and tapListener slots.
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
}
