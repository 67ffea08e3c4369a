package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, missing from the first commit):
 * kind 0 is the main map's click listener (MapListeners.eventListener, which the single tap
 * responder hands the tapped point to); kind 1 fills MapListeners.longPressHandler, whose reader is
 * not in the tree. The callback takes the main map's events (SavedPlacesEvent): kind 0 hands it
 * the tapped point as a MapClickEvent (written: the event the lost lambda made of a tapped point is
 * not in the tree) and reports the tap handled; kind 1's reader was lost, so it reports unhandled.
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
        if (kind != 0) {
            return false;
        }
        callback.invoke(new MapClickEvent(lngLat));
        return true;
    }
}
