package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its creator (MapEventAdapter kind 0, the main map's click listener; the lost lambda
 * that made an action of a tapped point is not in the tree): the main map's action for a point
 * tapped on the map, handed to the screen's action callback (MapSearchViewModel.dispatch).
 */
public final class MapClickEvent extends SavedPlacesEvent {
    public final LngLat lngLat;

    public MapClickEvent(LngLat lngLat) {
        this.lngLat = lngLat;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MapClickEvent && ObjectEquality.areEqual(lngLat, ((MapClickEvent) other).lngLat));
    }

    @Override
    public final int hashCode() {
        return lngLat == null ? 0 : lngLat.hashCode();
    }

    @Override
    public final String toString() {
        return "OnMapClick(lngLat=" + lngLat + ')';
    }
}
