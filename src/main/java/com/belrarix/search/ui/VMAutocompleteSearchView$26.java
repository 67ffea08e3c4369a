/*
 * Handles the search-this-area click by hiding the search-area info text and its close button,
 * then notifying the map result listener if one is set.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$26 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$26(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		this.view.searchAreaInfoText.setVisibility(View.GONE);
		this.view.closeSearchAreaButton.setVisibility(View.GONE);
		if (this.view.mapResultListeners != null) {
			this.view.mapResultListeners.onSearchThisAreaClick();
		}

	}
}
