/*
 * Receives autocomplete results with the SearchResponse and next paging offset, or the failed
 * response.
 */
package com.belrarix.search;

import com.lanvenor.nenativemap.search.SearchResponse;

import java.util.List;

public interface SearchResultCallback {
    public void onSuccess(List<VMSearchData> vmSearchData, SearchResponse mAPIRequest,int nextOffset);
    public void onFailed(SearchResponse mAPIRequest);
}
