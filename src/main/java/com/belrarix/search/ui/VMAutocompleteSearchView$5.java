/*
 * Clear button handler that resets the search state to 0 and toggles the mic and clear controls; a
 * visible bottom layout fades out and is set GONE 350 ms later.
 */
package com.belrarix.search.ui;

import android.os.Handler;
import android.view.View;

class VMAutocompleteSearchView$5 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$5(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		this.view.setSearchState(0);
		this.view.toggleMicAndClear(true);
		if (this.view.bottomLinearLayout.getVisibility() == View.VISIBLE) {
			this.view.bottomLinearLayout.startAnimation(this.view.fadeOutAnimation);
			(new Handler()).postDelayed(new VMAutocompleteSearchView$13(this.view), 350L);
		}

	}
}
