package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import kotlin.jvm.functions.Function1;

/**
 * Written from its creator (LocationOverlayKt.bindMapListeners) and its caller (the long press
 * responder, MultiCallbackListener on MapListeners): the main map's long-click listener, which hands
 * the pressed point to the map's callback.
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
        callback.invoke(lngLat);
        return true;
    }
}
