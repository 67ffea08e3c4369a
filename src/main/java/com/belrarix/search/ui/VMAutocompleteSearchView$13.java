/*
 * Runnable that hides the search view's bottom layout by setting it GONE; the clear button handler
 * posts it after a delay.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$13 implements Runnable {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$13(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void run() {
		this.view.bottomLinearLayout.setVisibility(View.GONE);
	}
}
