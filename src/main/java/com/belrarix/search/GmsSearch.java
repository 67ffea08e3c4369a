/*
 * Implements SearchFunctions with a constructor that only logs a warning and interface methods
 * whose bodies are empty. None of these methods issues a request, stores a setting or calls the
 * callback it receives. SearchProvider.getInstance builds a new instance on each call.
 */
package com.belrarix.search;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class GmsSearch implements SearchFunctions {

    public GmsSearch(Context context,String key) {
        Log.w("Gms Search","GMS search not configured");
    }

    /**
     * Arguments bind by position, so maxResults, maxAreaResults and suppressPlaceResponse here
     * fill the slots SearchFunctions names Level, resultLimit and isIncludePOI.
     */
    @Override
    public void callAutoCompleteSearch(String query, int maxResults, int maxAreaResults, boolean isDisplayOnMap, Map<String, List<Object>> un_categories, boolean suppressPlaceResponse, SearchResultCallback callback) {

    }

    @Override
    public void callPOISearch(int category, LngLat displayLocation, int searchRadius, POISearchResultCallback callback) {

    }


    @Override
    public void reverseGeocodeSearch() {

    }

    @Override
    public void setAccessToken(String accessToken) {

    }

    /**
     * Parameters bind by position: this class names them minLat, minLng, maxLat, maxLng, while
     * SearchFunctions names the same slots top, left, bottom, right.
     */
    @Override
    public void setBoundingBox(double minLat, double minLng, double maxLat, double maxLng) {

    }

    @Override
    public void setCountry(String country) {

    }

    @Override
    public void setRadius(int radius) {

    }

    @Override
    public void setLanguage(String language) {

    }

    @Override
    public void initializeSearch(Context context,String language) {

    }

    @Override
    public void setCategorized(boolean isDisplayCategories) {

    }

    @Override
    public void setLocation(Location location) {

    }

    @Override
    public void setURListener(OnURLListener onSendURLListener) {

    }

    @Override
    public void setMapDisplayLocation(LngLat displayLoc) {

    }

    @Override
    public void setSearchInstanceListener(SearchInstanceListener searchInstanceListener) {

    }
}
