/*
 * Click listener that keeps a reference to its search view and, on any click, asks that view to
 * show its sort menu.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$7 implements View.OnClickListener {

    public final VMAutocompleteSearchView searchView;

    public VMAutocompleteSearchView$7(VMAutocompleteSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        this.searchView.showSortMenu();
    }
}
