/*
 * Click handler that only hides the soft keyboard of the search view it was built with.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$10 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$10(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		this.view.hideSoftKeyboard();
	}
}
