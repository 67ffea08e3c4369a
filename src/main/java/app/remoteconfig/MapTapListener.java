package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import kotlin.jvm.functions.Function1;

/**
 * Written from its creator (LocationOverlayKt.bindMapListeners) and its caller (the long press
 * responder, MultiCallbackListener on MapListeners): the main map's long-click listener. The
 * callback takes the main map's events (SavedPlacesEvent), and the event that the lost lambda made
 * of a pressed point is not in the tree, so a long click is reported unhandled and nothing is handed
 * on.
 */
public final class MapTapListener implements MapLongClickListener {
    public final int kind;
    public final Function1 callback;

    public MapTapListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onMapLongClick(LngLat lngLat) {
        return false;
    }
}
