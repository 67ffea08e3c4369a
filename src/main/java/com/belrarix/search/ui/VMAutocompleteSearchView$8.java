/*
 * Click listener for the search bar: it first passes the click to the view's own bar listener if
 * one is set, then turns the search cursor on and opens the keyboard.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$8 implements View.OnClickListener {

    public final VMAutocompleteSearchView searchView;

    public VMAutocompleteSearchView$8(VMAutocompleteSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        if (this.searchView.searchBarClickListener != null) {
            this.searchView.searchBarClickListener.onClick(view);
        }
        // These two steps run whether or not a bar listener is set.
        this.searchView.setSearchCursorEnable(true);
        this.searchView.openKeyboard();
    }
}
