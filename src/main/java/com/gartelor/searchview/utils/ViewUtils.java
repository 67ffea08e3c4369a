/*
 * Holds process-wide static settings for the search view: display texts, colors, text sizes and
 * typefaces, the search area, geocoder mode, page size and the last known location. The values are
 * read when searches are built, as NESearchHandler does, so a change affects every later request.
 * One flag is kept in the default SharedPreferences and outlives the process; every other value
 * returns to its default on restart.
 */
package com.gartelor.searchview.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Location;
import android.preference.PreferenceManager;

import org.mapsforge.core.model.BoundingBox;

public class ViewUtils {

    /**
     * Values stored in NESearchHandler.loadType to tell a first page from a follow-up page.
     */
    public final static int LOAD_INITIAL = 0, LOAD_MORE = 1;

    /**
     * Left at 0 or null until callers assign them.
     */
    public static int headerBackgroundColor, menuTheme, moreResultLoadingProgressBarColor, recyclerViewDividerColor;
    public static Typeface headerTextTypeFace, primaryTextTypeFace, subTextTypeFace;
    public static String language = "en", text_moreResult = "More results", text_search_hint = "Search Cities, Areas...",
            header_Address = "Address", header_Streets = "Streets", header_poi_places = "POI Places", header_Actions = "Actions", header_locations = "Locations";
    /**
     * In mapsforge order minLatitude, minLongitude, maxLatitude, maxLongitude; used as the default
     * search area.
     */
    public static BoundingBox boundingBox = new BoundingBox(22.14587, 51.224828, 26.208666, 57.216631);
    /**
     * Passed unchanged to the geocoder as its mode.
     */
    public static String searchMode = "hybrid";

    public static boolean apiCategoryEnabled = true; // true for Categorized, false for Featured
    /**
     * Page size sent with each autocomplete request; the request offset selects which page.
     */
    public static int limit = 20;
    /**
     * Null until set; NESearchHandler then sends 0.0, 0.0 as the current position.
     */
    public static Location currentLocation;

    /// List Item Text Color
    public static int resultitembackgroundcolor = 0;
    /**
     * All item styling values default to 0 until assigned.
     */
    public static float itemPrimaryTextSize = 0;
    public static float itemSubTextSize = 0;
    public static float itemHeaderTextSize = 0;
    public static int itemPrimaryTextColor = 0;
    public static int itemSubTextColor = 0;
    public static int itemHeaderTextColor = 0;
    public static int itemKmTextColor = 0;
    public static int itemPoiTypeTextColor = 0;
    public static void setApiCategoryEnable(boolean flag) {
        ViewUtils.apiCategoryEnabled = flag;
    }

    public static boolean isApiCategoryEnabled() {
        return ViewUtils.apiCategoryEnabled;
    }

    public static int getLimit() {
        return limit;
    }

    public static void setLimit(int limit) {
        ViewUtils.limit = limit;
    }

    public static Location getCurrentLocation() {
        return currentLocation;
    }

    public static void setCurrentLocation(Location currentLocation) {
        ViewUtils.currentLocation = currentLocation;
    }

    public static BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public static void setBoundingBox(BoundingBox boundingBox) {
        ViewUtils.boundingBox = boundingBox;
    }

    public static boolean isEnableSearchResultCategory(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns true when the key has never been written; the setter below uses the same key.
        return pref.getBoolean("isSearchCategoryEnabled", true);
    }

    public static void setEnableSearchResultCategory(Context context, boolean isSearchCategoryEnable) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        pref.edit().putBoolean("isSearchCategoryEnabled", isSearchCategoryEnable).apply();
    }
}
