package com.gartelor.searchview.listener;

import com.gartelor.searchview.models.NESearchData;

/**
 * Listener for item selection in the autocomplete search view.
 */
public interface OnNEAutocompleteSearchViewItemSelectListener {

    /**
     * Called when the user selects a item from the search list
     *
     * @param neSearchData data of selected item
     */
    void onItemSelected(NESearchData neSearchData);
}
