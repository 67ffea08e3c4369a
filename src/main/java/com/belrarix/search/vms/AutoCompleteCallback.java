/*
 * Adapts the map library's search callback to the app's autocomplete result callback. Successful
 * responses are converted with VMSearch.parseResponse and forwarded only when the response's input
 * matches the query this callback was created for, compared after trimming, collapsing whitespace
 * and ignoring case; older responses are logged and dropped. Failures are forwarded with the
 * response, or with null.
 */
package com.belrarix.search.vms;

import android.util.Log;

import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;

public final class AutoCompleteCallback implements SearchResultCallback{

    public final com.belrarix.search.SearchResultCallback callback;
    public final String query;
    public final VMSearch search;

    public AutoCompleteCallback(VMSearch search, com.belrarix.search.SearchResultCallback resultCallback, String query) {
        this.callback = resultCallback;
        this.query = query;
        this.search = search;
    }

    @Override
    public final void onFailure(SearchResponse result) {
        if (result !=null){
            callback.onFailed(result);
            if (result.getErrMessage()!= null)
                Log.e("Search error",result.getErrMessage());
        }
        else {
            callback.onFailed(null);
        }
    }

    @Override
    public final void onSuccess(SearchResponse result) {
        // Parsing happens before the staleness check, so it runs even for responses that end up
        // dropped.
        ArrayList<VMSearchData> data = VMSearch.parseResponse(result);

        // A response without a request or input cannot be matched to the query, so it is reported
        // as a failure with null instead of data.
        if (result.getRequest()!= null && result.getRequest().getInput()!= null){
            //Removing multiple white spaces
            String input = result.getRequest().getInput().trim().replaceAll("\\s+", " ");
            // Example: input "  Main   st " and query "main st" become "Main st" and "main st",
            // which match ignoring case, so the data is delivered.
            String query = this.query.trim().replaceAll("\\s+", " ");
            // searchMode is read from the shared VMSearch at delivery time, so a later
            // autocomplete call can change the mode reported here.
            if (input.equalsIgnoreCase(query))callback.onSuccess( data,result, search.searchMode);
            else Log.d("Search result","getting result for previous request");

        }
        else callback.onFailed(null);

    }

    @Override
    public final void onCancelled(SearchResponse error) {

    }
}
