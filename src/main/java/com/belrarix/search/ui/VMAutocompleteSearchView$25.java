/*
 * Moves the map result paging forward one page when a later page exists, updating the dot adapter,
 * the map listener and the arrow colours.
 */
package com.belrarix.search.ui;

import android.graphics.PorterDuff;
import android.view.View;

import java.util.List;

class VMAutocompleteSearchView$25 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$25(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		// Pages run from 0 to dotPageCount - 1; with 3 pages, a click on page 1 moves to page 2,
		// highlights the left arrow, and then disables the right arrow.
		if (this.view.dotPageCount > VMAutocompleteSearchView.currentDotPage + 1) {
			++VMAutocompleteSearchView.currentDotPage;
			if (this.view.dotAdapter != null) {
				this.view.dotAdapter.setCurrentPosition(VMAutocompleteSearchView.currentDotPage);
			}

			if (this.view.mapResultListeners != null) {
				this.view.mapResultListeners.onMapViewSearchResult((List) this.view.dotResultsMap.get(VMAutocompleteSearchView.currentDotPage), this.view.getMyLocationLatLng(), this.view.mapResultFlag, this.view.topLinearHeight, this.view.mapBottomOffset);
			}

			this.view.leftArrowImage.setColorFilter(this.view.getContext().getColor(R.color.search_dot_highlight_color), PorterDuff.Mode.SRC_IN);
		}

		if (VMAutocompleteSearchView.currentDotPage + 1 == this.view.dotPageCount) {
			this.view.rightArrowImage.setColorFilter(this.view.getContext().getColor(R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN);
		}

		// 8 is View.GONE, so the info text is hidden even when the page does not change.
		this.view.searchAreaInfoText.setVisibility(8);
	}
}
