package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** Told of a tap on the map that no pick handled, with the tapped position; true when handled. */
public interface MapClickListener {
    boolean onMapClick(LngLat lngLat);
}
