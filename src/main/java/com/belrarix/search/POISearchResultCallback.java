/*
 * Receives POI search results with the next paging offset and a parent name, or the failed
 * SearchResponse.
 */
package com.belrarix.search;

import com.lanvenor.nenativemap.search.SearchResponse;

import java.util.List;

public interface POISearchResultCallback {
    public void onSuccess(List<VMSearchData> vmSearchData, int nextOffset, String parentName);
    public void onFailed(SearchResponse mAPIRequest);
}
