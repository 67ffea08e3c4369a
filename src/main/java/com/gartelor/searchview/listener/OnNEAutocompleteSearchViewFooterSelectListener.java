package com.gartelor.searchview.listener;

import com.gartelor.searchview.models.NEAutocompleteFooterData;

/**
 * Listener for footer selection in the autocomplete search view.
 */
public interface OnNEAutocompleteSearchViewFooterSelectListener {

    /**
     * Called when a footer is selected.
     *
     * @param neAutocompleteFooterData data result of footer
     */
    void onFooterSelected(NEAutocompleteFooterData neAutocompleteFooterData);
}
