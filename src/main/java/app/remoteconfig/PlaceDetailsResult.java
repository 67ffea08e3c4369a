package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its creator (LocationCallbackAction kind 1, the place sheet's share button): the main
 * map action that a place is to be shared, with its position, name and address (empty when unknown).
 */
public final class PlaceDetailsResult extends SavedPlacesEvent {
    public final LngLat lngLat;
    public final String placeName;
    public final String address;

    public PlaceDetailsResult(LngLat lngLat, String placeName, String address) {
        this.lngLat = lngLat;
        this.placeName = placeName;
        this.address = address;
    }
}
