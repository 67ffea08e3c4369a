package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its callers: told of a long press on the map, with the pressed position; true when
 * handled.
 */
public interface MapLongClickListener {
    boolean onMapLongClick(LngLat lngLat);
}
