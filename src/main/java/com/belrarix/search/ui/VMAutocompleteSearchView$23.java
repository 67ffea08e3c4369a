/*
 * Toggles the bottom layout between shown and hidden, using keyboardOpenOnShow as the state flag
 * and swapping the toggle icon to match.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$23 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$23(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		if (this.view.keyboardOpenOnShow) {
			this.view.keyboardOpenOnShow = false;
			this.view.viewToggleImage.setImageResource(R.drawable.ic_map_white_24dp);
			// The layout is made visible before its show animation starts, so the animation can be
			// seen.
			this.view.bottomLinearLayout.setVisibility(View.VISIBLE);
			this.view.bottomLinearLayout.startAnimation(this.view.showFromBottomAnimationSet);
		} else {
			this.view.keyboardOpenOnShow = true;
			this.view.viewToggleImage.setImageResource(R.drawable.ic_format_list_bulleted_white_24dp);
			this.view.bottomLinearLayout.startAnimation(this.view.hideToBottomAnimationSet);
			this.view.bottomLinearLayout.setVisibility(View.GONE);
			// After hiding, the dot adapter, if present, is told to redraw.
			if (this.view.dotAdapter != null) {
				this.view.dotAdapter.notifyDataSetChanged();
			}
		}

	}
}
