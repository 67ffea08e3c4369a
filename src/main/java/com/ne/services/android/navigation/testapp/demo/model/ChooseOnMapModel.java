/*
 * Immutable record of a place picked on the map, holding its type, category, coordinates, name and
 * address, all final and set once in the constructor.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;

public class ChooseOnMapModel {
    public final RoutePointData.PlaceType placeType;
    public final RoutePointData.PlaceCategory placeCategory;
    public final LngLat lngLat;
    public final String placeAddress;
    public final String placeName;

    /**
     * The categoryType argument is stored as placeCategory, and placeName comes before
     * placeAddress; both are Strings, so a swap compiles silently.
     */
    public ChooseOnMapModel(RoutePointData.PlaceType placeType,
                            RoutePointData.PlaceCategory categoryType,
                            LngLat lngLat,
                            String placeName,
                            String placeAddress) {
        this.placeType = placeType;
        this.placeCategory = categoryType;
        // The LngLat reference is kept as given, so the final field fixes which object is held,
        // not whatever state that object has.
        this.lngLat = lngLat;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
    }

    public RoutePointData.PlaceType getPlaceType() {
        return placeType;
    }

    public RoutePointData.PlaceCategory getPlaceCategory() {
        return placeCategory;
    }

    public LngLat getLngLat() {
        return lngLat;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }
}
