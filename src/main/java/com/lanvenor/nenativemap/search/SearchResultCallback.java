/*
 * Receives a search's SearchResponse through one of three methods, one each for success, failure
 * and cancellation.
 */
package com.lanvenor.nenativemap.search;

public interface SearchResultCallback {
    void onSuccess(SearchResponse searchResponse);
    void onFailure(SearchResponse searchResponse);
    void onCancelled(SearchResponse searchResponse);
}
