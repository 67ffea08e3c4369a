/*
 * Runs a category search for points of interest near a position through a Search instance, which
 * must be set with setSearchInstance before getPOIPlaces. getPOIPlaces turns the category id into
 * a JSON array of filters and sends an along-route spatial request. AlongRouteCallback forwards
 * the result to the callback given at construction, or falls back once to a plain nearby request.
 * The latitude and longitude fields hold the last known position, so a call without a position
 * reuses the previous one or the starting values.
 */
package com.gartelor.services.android.navigation.ui.v5.search;

import android.content.Context;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchPOIConstant;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;

public class SearchFetcher {
    /**
     * Held weakly so the fetcher does not keep the context alive; once it is cleared, getPOIPlaces
     * fails at once.
     */
    public final WeakReference<Context> contextRef;
    public SearchResultCallback callback = null;

    public Search search;
    /**
     * Starting position for searches made before any position is passed in; every call with a
     * non-null position overwrites it.
     */
    public double latitude = 24.450288;
    public double longitude = 54.381127;

    public SearchFetcher(Context context, String accessToken, SearchResultCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    public void onDestroy() {
    }


    public void getPOIPlaces(SearchPOICategoriesItem searchPOICategoriesItem, LngLat currentPosition) {
        int id = searchPOICategoriesItem.getID();
        // A weak reference is used to avoid leaking the context
        Context context = contextRef.get();
        if (context == null) {
            // The failure carries a null response, so the callback's onFailure must accept null.
            callback.onFailure(null);
            return;
        }

        if (currentPosition != null) {
            longitude = currentPosition.longitude;
            latitude = currentPosition.latitude;
        }

        // The search language is the language code of the device locale.
        String language = new LocaleUtils().inferDeviceLocale(context).getLanguage();
        JSONArray locations = null;
        List<String> list = SearchPOIConstant.getOnlinePOIFilter(id);
        if (list != null && !list.isEmpty()) {
            locations = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                locations.put(list.get(i));
            }
        }
        // Reports a failure if the category has no filter list, because locations stays null.
        if (locations == null) {
            callback.onFailure(null);
            return;
        }
        // Serialized as a JSON array of the filter strings; for example, filters a and b become
        // ["a","b"].
        String filters = locations.toString();
        Log.d("NESearch", filters);
        // These give up to 15 results, a distance limit of 5000 and a lifetime of 15000 ms. The
        // fallback requests in AlongRouteCallback repeat the same values as literals, so both
        // places must change together.
        int maxResults=15;
        String admin="";
        String offlineDataOpts = "gcc-states";
         double distLimit=5000;
        long lifetimeMS=15000;
        boolean returnAddresses=false;
        boolean returnVisuals=false;
        boolean alongRoute=true;
        boolean internetSearch=false;

        // A new callback is made per request, so each request gets its own single retry.
        AlongRouteCallback alongRouteCallback = new AlongRouteCallback(filters, language);
        search.handleSpatialSearchRequest(offlineDataOpts, admin, null, maxResults, language, latitude,
                longitude, returnAddresses, returnVisuals, internetSearch, alongRoute, false, distLimit,
                filters, lifetimeMS, buildAlongRouteSpatialRequestJSON(), alongRouteCallback);
    }

    /**
     * Forwards results to the caller's callback. The along-route request is retried once as a
     * plain nearby search when it fails with error code 604R or returns no bboxSearch section.
     */
    public final class AlongRouteCallback implements SearchResultCallback {
        public final String filters;
        public final String language;
        /**
         * Set before the fallback request is sent, so each request falls back at most once.
         */
        public boolean retried;

        public AlongRouteCallback(String filters, String language) {
            this.filters = filters;
            this.language = language;
        }

        @Override
        public void onSuccess(SearchResponse result) {
            if (!retried && result != null && result.getSearchData() != null
                    && result.getSearchData().getBboxSearch() == null) {
                retried = true;
                Log.w("NESearch", "Along-route search returned no bboxSearch section - the native "
                        + "library predates along-route POI support. Falling back to the nearby "
                        + "search; rebuild and republish the gartelor AAR.");
                // The fallback reports straight to the outer callback, not through this wrapper,
                // so its result is final even if it also fails or lacks bboxSearch.
                SearchResultCallback downstream = callback;
                // Reads the outer latitude and longitude as they are at retry time, so a
                // getPOIPlaces call made in between moves the fallback's position.
                search.handleSearchRequest("gcc-states", "", null, 15, language, latitude,
                        longitude, false, false, false, true, false, 5000.0,
                        filters, 15000L, downstream);
                return;
            }
            // Responses that have a bboxSearch section, have null search data or arrive after a
            // retry pass through unchanged.
            callback.onSuccess(result);
        }

        @Override
        public void onFailure(SearchResponse result) {
            // Only an error code containing 604R triggers the fallback; a null response or any
            // other code goes straight to onFailure.
            if (!retried && result != null && result.getErrCode() != null && result.getErrCode().contains(
                    "604R")) {
                retried = true;
                Log.i("NESearch", "Along-route search unavailable; retrying without the route "
                        + "constraint");
                SearchResultCallback downstream = callback;
                search.handleSearchRequest("gcc-states", "", null, 15, language, latitude,
                        longitude, false, false, false, true, false, 5000.0,
                        filters, 15000L, downstream);
                return;
            }
            callback.onFailure(result);
        }

        @Override
        public void onCancelled(SearchResponse result) {
            // Cancellation is never retried.
            callback.onCancelled(result);
        }
    }

    /**
     * Builds the JSON spatial request for the along-route search, or returns null if it
     * cannot be built.
     */
    private static String buildAlongRouteSpatialRequestJSON() {
        // Yields one object whose alongRoute member holds enabled, corridorWidthMeters 1000 and
        // zoneLengthMeters 5000.
        try {
            org.json.JSONObject alongRoute = new org.json.JSONObject();
            alongRoute.put("enabled", true);
            alongRoute.put("corridorWidthMeters", 1000.0);
            alongRoute.put("zoneLengthMeters", 5000.0);
            org.json.JSONObject spatialRequest = new org.json.JSONObject();
            spatialRequest.put("alongRoute", alongRoute);
            return spatialRequest.toString();
        } catch (org.json.JSONException jsonException) {
            Log.e("NESearch", "Failed to build along-route spatial request", jsonException);
            // A null result is passed unchanged as the spatial request argument.
            return null;
        }
    }

    public void setSearchInstance(Search search) {
        this.search = search;
    }
}
