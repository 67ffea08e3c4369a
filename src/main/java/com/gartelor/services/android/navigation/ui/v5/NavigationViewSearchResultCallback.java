/*
 * Turns search results into NavigationViewModel state. A non-null success stores the response and
 * clears isSearching. A failure acts only while a search is in progress: it clears the stored
 * response, ends searching and publishes an error message. A cancellation changes nothing.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;

public class NavigationViewSearchResultCallback implements SearchResultCallback {

    public final NavigationViewModel viewModel;

    public NavigationViewSearchResultCallback(NavigationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SearchResponse response) {
        // A null success is ignored, so isSearching keeps whatever value it had.
        if (response != null) {

            viewModel.searchResponse.setValue(response);
            viewModel.isSearching.setValue(Boolean.FALSE);

        }
    }

    @Override
    public void onFailure(SearchResponse response) {
        boolean searching = false;
        try {
            // A null isSearching value throws when unboxed, and the catch treats that as not
            // searching.
            searching = (Boolean) viewModel.isSearching.getValue();
        } catch (NullPointerException exception) {
            // no value yet counts as not searching
        }
        // A failure that arrives after searching has ended is ignored.
        if (searching) {
            // With no response object, the error message falls back to an empty string.
            String message = (response != null) ? response.getDisplayMessage() : "";

            viewModel.searchResponse.setValue(null);
            viewModel.isSearching.setValue(Boolean.FALSE);
            viewModel.searchError.setValue(message);
        }
    }

    /**
     * Neither isSearching nor searchResponse is touched, so a search still marked in progress
     * stays that way.
     */
    @Override
    public void onCancelled(SearchResponse response) {

    }
}
