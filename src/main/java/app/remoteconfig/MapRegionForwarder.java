package app.remoteconfig;

import com.lanvenor.nenativemap.MapChangeListener;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, which makes it as
 * {@code new LocationClient(callback, overlay)}; LocationClient is the location role): the main
 * map's region listener on the map controller. When the map has moved it hands the overlay's camera
 * position to the map's callback as the main map's camera event (OnUpdateCameraPosition, as the
 * map's event handler sends it); the other region events hand nothing on.
 */
public final class MapRegionForwarder implements MapChangeListener {
    public final Function1 callback;
    public final RouteMapOverlay overlay;

    public MapRegionForwarder(Function1 callback, RouteMapOverlay overlay) {
        this.callback = callback;
        this.overlay = overlay;
    }

    @Override
    public final void onViewComplete() {
    }

    @Override
    public final void onRegionWillChange(boolean animated) {
    }

    @Override
    public final void onRegionIsChanging() {
    }

    @Override
    public final void onRegionDidChange(boolean animated) {
        callback.invoke(new CameraPositionEvent(overlay.mapController.getCameraPosition()));
    }
}
