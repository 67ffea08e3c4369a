package com.gartelor.services.android.navigation.ui.v5.search;

import com.lanvenor.nenativemap.search.FullSearch;

/**
 * Receives the search result attached to a map marker the user picked.
 */
public interface SearchMarkerSelectionListener {
    void onSearchMarkerSelected(FullSearch pos);
}
