/*
 * Global configuration for an autocomplete search view, held in mutable static fields. It covers a
 * default latitude/longitude bounding box with getters and a setter, a language code, typefaces,
 * display strings for the hint and result section headers, and colors and sizes for result items.
 * Nothing is validated. Unassigned int and float style fields stay 0, and the typefaces stay null
 * until set.
 */
package com.belrarix.search.ui.utils;

import android.graphics.Typeface;

public class VMAutocompleteSearchViewUtils {

    /**
     * Default box spans latitude 22.14587 to 26.208666 and longitude 51.224828 to 57.216631, the
     * same numbers used for ViewUtils.boundingBox.
     */
    public static double boundingBoxMinLatitude = 22.14587;
    public static double boundingBoxMinLongitude = 51.224828;
    public static double boundingBoxMaxLatitude = 26.208666;
    public static double boundingBoxMaxLongitude = 57.216631;

    public static String language = "en";

    public static double getBoundingBoxMaxLongitude() {
        return boundingBoxMaxLongitude;
    }

    public static double getBoundingBoxMaxLatitude() {
        return boundingBoxMaxLatitude;
    }
    public static double getBoundingBoxMinLongitude() {
        return boundingBoxMinLongitude;
    }

    public static double getBoundingBoxMinLatitude() {
        return boundingBoxMinLatitude;
    }

    /**
     * Stores the four values as given, without checking that min is below max. Arguments run
     * min-lat, min-lng, max-lat, max-lng. ViewUtils keeps its own box, which this call does not
     * update.
     */
    public static void setBoundingBox(double minLat, double minLng, double maxLat, double maxLng) {
        boundingBoxMinLatitude = minLat;
        boundingBoxMinLongitude = minLng;
        boundingBoxMaxLatitude = maxLat;
        boundingBoxMaxLongitude = maxLng;
    }

    /**
     * Remains 0 until a caller assigns a theme.
     */
    public static int menuTheme;
    public static Typeface headerTextTypeFace;
    public static Typeface primaryTextTypeFace;
    public static Typeface subTextTypeFace;

    /**
     * Public and non-final, so callers can replace the hint and header texts at runtime. Every
     * reader sees the new value.
     */
    public static String text_search_hint = "Search Cities, Areas...";
    public static String text_moreResult = "More results";
    public static String header_city = "City";
    public static String header_state = "State";
    public static String header_area = "Area";
    public static String header_district = "District";
    public static String header_country = "Country";
    public static String header_Address = "Address";
    public static String header_Streets = "Streets";
    public static String header_Actions = "Actions";
    public static String header_locations = "Locations";
    public static String header_poi_places = "POI Places";
    public static String header_suggestions = "Suggestions";

    // Search View result views styles
    public static int recyclerViewDividerColor;
    public static int headerBackgroundColor;
    public static int resultItemBackgroundColor;
    public static int itemHeaderTextColor;
    public static float itemHeaderTextSize;
    public static int itemPrimaryTextColor;
    public static float itemPrimaryTextSize;
    public static int itemSubTextColor;
    public static float itemSubTextSize;
    public static int moreResultLoadingProgressBarColor;
}
