/*
 * Watches layout changes to track the keyboard height and shift the map's bottom offset while the
 * keyboard is open.
 */
package com.belrarix.search.ui;

import android.view.ViewTreeObserver;

class VMAutocompleteSearchView$29 implements ViewTreeObserver.OnGlobalLayoutListener {
	public final VMAutocompleteSearchView view;
	public Integer baseHeight;

	public VMAutocompleteSearchView$29(VMAutocompleteSearchView searchView) {
		this.view = searchView;
		this.baseHeight = null;
	}

	@Override
	public void onGlobalLayout() {
		int height = VMAutocompleteSearchView.getKeyboardHeight(this.view);
		// The first positive height is kept as the baseline for later offsets
		if (height > 0) {
			// Only a null baseline is replaced, so after a reset to 0 a reopen uses the full
			// height: a first height of 300 gives offset 0, but after a close 300 gives 300.
			if (this.baseHeight == null) {
				this.baseHeight = height;
			}
		} else {
			this.baseHeight = 0;
		}

		if (height > VMAutocompleteSearchView.navigationBarHeightOf(this.view)) {
			int offset = height - this.baseHeight;
			this.view.mapResultFlag = true;
			this.view.setMapBottomOffset(offset, "open");
		} else {
			this.view.mapResultFlag = false;
			this.view.setMapBottomOffset(0, "close");
		}

	}
}
