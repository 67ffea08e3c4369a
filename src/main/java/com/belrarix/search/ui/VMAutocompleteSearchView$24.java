/*
 * Moves the map result paging back one page, using the static currentDotPage shared by every
 * search view, and sends that page's results to the map listener.
 */
package com.belrarix.search.ui;

import android.graphics.PorterDuff;
import android.view.View;

import java.util.List;

class VMAutocompleteSearchView$24 implements View.OnClickListener {

	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$24(VMAutocompleteSearchView view) {
		this.view = view;
	}

	@Override
	public void onClick(View clickedView) {
		int page = VMAutocompleteSearchView.currentDotPage;

		// At page 0 nothing moves; from page 1, for example, the page becomes 0, the right arrow
		// is highlighted, and the left arrow is then disabled.
		if (page > 0) {
			--page;
			VMAutocompleteSearchView.currentDotPage = page;
			if (this.view.dotAdapter != null) {
				this.view.dotAdapter.setCurrentPosition(page);
			}

			if (this.view.mapResultListeners != null) {
				this.view.mapResultListeners.onMapViewSearchResult((List) this.view.dotResultsMap.get(VMAutocompleteSearchView.currentDotPage), this.view.getMyLocationLatLng(), this.view.mapResultFlag, this.view.topLinearHeight, this.view.mapBottomOffset);
			}

			this.view.rightArrowImage.setColorFilter(this.view.getContext().getColor(R.color.search_dot_highlight_color), PorterDuff.Mode.SRC_IN);
		}

		if (VMAutocompleteSearchView.currentDotPage == 0) {
			this.view.leftArrowImage.setColorFilter(this.view.getContext().getColor(R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN);
		}

		// 8 is View.GONE, so the search-area info text is hidden on each click.
		this.view.searchAreaInfoText.setVisibility(8);
	}
}
