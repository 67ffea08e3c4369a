package app.remoteconfig;

import com.lanvenor.nenativemap.MapChangeListener;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, which makes it as
 * {@code new LocationClient(callback, overlay)}; LocationClient is the location role): the main
 * map's region listener on the map controller, with the map's callback and overlay. What the lost
 * lambda handed on for each region event is not in the tree, so the events are taken and nothing
 * is handed on.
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
    }
}
