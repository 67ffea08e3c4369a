package com.gartelor.searchview.listener;

/**
 * Notified when the back button in the search view is pressed.
 */
public interface OnNEAutocompleteSearchViewBackListener {
    /**
     * This method is called when the user clicks on the back button in the search view.
     */
    void onBackButtonClicked();
}
