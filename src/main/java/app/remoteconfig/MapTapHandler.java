package app.remoteconfig;

import android.graphics.PointF;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its one creator (LocationOverlayKt.bindMapListeners, which makes it as
 * {@code new MapCallback(routeFetcher)}; MapCallback is the dialog role): the main map's single tap
 * responder on the gesture controller. As the long press responder (MultiCallbackListener on
 * MapListeners) does for the long-click slot, it turns the confirmed tap into a map position and
 * hands it to the click slot (MapListeners.eventListener).
 */
public final class MapTapHandler implements SingleTapListener {
    public final MapListeners listeners;

    public MapTapHandler(MapListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public final boolean onSingleTapUp(float x, float y) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(float x, float y) {
        LngLat lngLat = listeners.mapController.screenToLngLat(new PointF(x, y));
        MapEventAdapter clickListener = listeners.eventListener;
        if (lngLat != null && clickListener != null) {
            clickListener.onMapClick(lngLat);
        }
        return true;
    }
}
