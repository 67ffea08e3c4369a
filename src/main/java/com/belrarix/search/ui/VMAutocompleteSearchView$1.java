/*
 * Click handler that passes the no-results reason text to the search view's showErrorMessage, but
 * only while that text is visible.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$1 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$1(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		if (this.view.noResultsReasonText.getVisibility() == View.VISIBLE) {
			this.view.showErrorMessage(this.view.noResultsReasonText.getText().toString());
		}

	}
}
