package com.zentatec.ngx.reversegeocode;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.search.SKSearchResult;
import java.util.Locale;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKReverseGeocoderManager {
    private static SKReverseGeocoderManager instance;

    public static synchronized SKReverseGeocoderManager getInstance() {
        if (instance == null) {
            instance = new SKReverseGeocoderManager();
        }
        return instance;
    }

    /** Without map data the place is named by its coordinates. */
    public SKSearchResult reverseGeocodePosition(SKCoordinate coordinate) {
        if (coordinate == null) {
            return null;
        }
        String name = String.format(Locale.US, "%.5f, %.5f", coordinate.getLatitude(), coordinate.getLongitude());
        return new SKSearchResult(name, coordinate);
    }
}
