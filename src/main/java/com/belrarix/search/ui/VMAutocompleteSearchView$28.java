/*
 * Back button handler that always clears the fast match state, then either hides the keyboard and
 * notifies the back listener, or logs a warning when no listener is set.
 */
package com.belrarix.search.ui;

import android.util.Log;
import android.view.View;

class VMAutocompleteSearchView$28 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$28(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		this.view.clearFastMatchState();
		if (this.view.backListener != null) {
			this.view.hideSoftKeyboard();
			this.view.backListener.onBackButtonClicked();
		} else {
			Log.w("VM Search", "VM Autocomplete search view back button callback not set");
		}

	}
}
