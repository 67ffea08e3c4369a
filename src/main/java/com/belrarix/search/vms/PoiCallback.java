/*
 * Adapts the map library's search callback to the app's POI result callback. Success converts the
 * response with VMSearch.getPOIResults, and an empty result is turned into a failure by writing
 * "No results found" into the response's error and display messages before reporting it.
 */
package com.belrarix.search.vms;

import android.util.Log;

import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;
import com.belrarix.search.POISearchResultCallback;
import com.belrarix.search.VMSearchData;

import java.util.List;

public final class PoiCallback implements SearchResultCallback {

    public final POISearchResultCallback callback;
    public final VMSearch search;

    public PoiCallback(VMSearch search, POISearchResultCallback callback) {
        this.callback = callback;
        this.search = search;
    }

    @Override
    public final void onFailure(SearchResponse errorMessage) {
        // The failure is forwarded even when the response is null; the null check only guards the
        // log line.
        callback.onFailed(errorMessage);
        if (errorMessage!= null && errorMessage.getErrMessage()!= null)
            Log.e("POI Search error",errorMessage.getErrMessage());
    }

    @Override
    public final void onSuccess(SearchResponse result) {
        List<VMSearchData> results = search.getPOIResults(result);
        if (results.isEmpty()){
            result.setErrMessage("No results found");
            result.setDisplayMessage("No results found");
            callback.onFailed(result);
            Log.e("POI Search error",result.getErrMessage());
        }
        else   callback.onSuccess(results, search.searchMode, "");

        // Logged for every successful response, including those converted to failures above.
        Log.i("Search result",result.getStatus()+ " " +result.getSearchData());
    }

    @Override
    public final void onCancelled(SearchResponse error) {

    }
}
