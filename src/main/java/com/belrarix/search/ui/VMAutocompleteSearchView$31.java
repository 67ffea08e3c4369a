/*
 * One-shot layout listener that places the result and offline cards below the search card once the
 * card's height is known.
 */
package com.belrarix.search.ui;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class VMAutocompleteSearchView$31 implements ViewTreeObserver.OnGlobalLayoutListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$31(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onGlobalLayout() {
		int height = this.view.searchCardView.getHeight();
		Log.d("ViewHeight", "Height: " + height);
		// Both dimensions are MATCH_PARENT; the top margin equals the card height, and the other
		// sides get 4 pixels.
		ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -1);
		params.setMargins(4, height, 4, 4);
		this.view.searchResultCard.setLayoutParams(params);
		this.view.offlineMessageCard.setLayoutParams(params);
		// The listener removes itself, so each registration adjusts the cards only once.
		this.view.searchCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
