/*
 * Shared static state for search result views: the current device location, a page-size limit,
 * load-mode constants and a BoundingBox with the same default area as
 * VMAutocompleteSearchViewUtils. It also carries copies of that class's strings, typefaces and
 * style fields, and the two classes are kept apart, so setting one leaves the other unchanged. The
 * search-category setting is persisted in default SharedPreferences. A separate in-memory flag,
 * apiCategoryEnabled, is reset to true on each process start.
 */
package com.belrarix.search.ui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.preference.PreferenceManager;

import com.lanvenor.nenativemap.search.BoundingBox;

public class ViewUtils {
    public static Location currentLocation;
    /**
     * Read through getLimit and changed by setLimit; nothing bounds the value, so zero or
     * negatives are accepted.
     */
    public static int limit = 20;  // Default = 20


    /**
     * LOAD_INITIAL and LOAD_MORE are distinct values for telling a first load from loading further
     * results.
     */
    public static final int LOAD_INITIAL = 0;
    public static final int LOAD_MORE = 1;

    /**
     * Constructed with the same four numbers as the default box in VMAutocompleteSearchViewUtils.
     */
    public static BoundingBox boundingBox = new BoundingBox(22.14587, 51.224828, 26.208666, 57.216631);

    public static boolean apiCategoryEnabled = true;

    /**
     * Writes with apply(), so the value is committed asynchronously. It survives restarts and is
     * read back by isEnableSearchResultCategory.
     */
    public static void setEnableSearchResultCategory(Context context, boolean isEnableSearchResultCategory) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isSearchCategoryEnabled", isEnableSearchResultCategory).apply();
    }

    public static boolean isEnableSearchResultCategory(Context context) {
        // Defaults to true when the key has never been written.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isSearchCategoryEnabled", true);
    }

    public static BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public static void setBoundingBox(BoundingBox _boundingBox) {
        // Stores the reference as passed; a null argument replaces the box with null.
        boundingBox = _boundingBox;
    }

    public static int getLimit() {
        return limit;
    }

    public static void setLimit(int limit) {
        ViewUtils.limit = limit;
    }

    public static void setCurrentLocation(Location currentLocation) {
        ViewUtils.currentLocation = currentLocation;
    }

    public static Location getCurrentLocation() {
        // Null until setCurrentLocation has been called.
        return currentLocation;
    }

    public static void setApiCategoryEnable(boolean enable) {
        // In-memory only and independent of the persisted "isSearchCategoryEnabled" preference.
        ViewUtils.apiCategoryEnabled = enable;
    }

    public static boolean isApiCategoryEnabled() {
        return apiCategoryEnabled;
    }

    public static String language = "en";

    public static int menuTheme;
    public static Typeface headerTextTypeFace;
    public static Typeface primaryTextTypeFace;
    public static Typeface subTextTypeFace;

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

    // Search View result views styles
    public static int recyclerViewDividerColor;
    public static int headerBackgroundColor;
    /**
     * Item style fields start at 0. Unlike the other class, this one also has colors for the km
     * label and the POI type text.
     */
    public static int resultitembackgroundcolor = 0;
    public static float itemPrimaryTextSize = 0;
    public static float itemSubTextSize = 0;
    public static float itemHeaderTextSize = 0;
    public static int itemPrimaryTextColor = 0;
    public static int itemSubTextColor = 0;
    public static int itemHeaderTextColor = 0;
    public static int itemKmTextColor = 0;
    public static int itemPoiTypeTextColor = 0;
    public static int moreResultLoadingProgressBarColor;
}
