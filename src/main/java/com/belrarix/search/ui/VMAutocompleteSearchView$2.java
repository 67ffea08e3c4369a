/*
 * Click handler that passes the no-results reason text to showErrorMessage whether or not that
 * text is visible.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$2 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$2(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		this.view.showErrorMessage(this.view.noResultsReasonText.getText().toString());
	}
}
