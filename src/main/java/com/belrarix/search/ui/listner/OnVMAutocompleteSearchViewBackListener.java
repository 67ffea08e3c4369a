/*
 * Argument-free callback for a back-button click in an autocomplete search view.
 */
package com.belrarix.search.ui.listner;

public interface OnVMAutocompleteSearchViewBackListener {
    void onBackButtonClicked();
}
