package com.gartelor.services.android.navigation.ui.v5.utils;

import com.lanvenor.nenativemap.LngLat;

import java.util.Locale;

/** Written from its callers: the navigation screen's text for a place that has no name. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** "latitude, longitude" with seven decimals and a dot whatever the locale, as the app writes them. */
    public static String formattedLatLng(LngLat lngLat) {
        return String.format(Locale.US, "%.7f, %.7f", lngLat.latitude, lngLat.longitude);
    }
}
