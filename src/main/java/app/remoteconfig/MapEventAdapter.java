package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, missing from the first commit):
 * kind 0 is the main map's click listener (MapListeners.eventListener), which hands the tapped point
 * to the map's callback; kind 1 (MapListeners.longPressHandler) keeps its callback only, as no reader
 * of that slot is in the tree.
 */
public final class MapEventAdapter implements MapClickListener {
    public final int kind;
    public final Function1 callback;

    public MapEventAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onMapClick(LngLat lngLat) {
        callback.invoke(lngLat);
        return true;
    }
}
