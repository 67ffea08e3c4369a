/*
 * Mic button handler: a set micClickListener receives the click, and the built-in voice
 * recognition starts only when no listener is set.
 */
package com.belrarix.search.ui;

import android.view.View;

class VMAutocompleteSearchView$4 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$4(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		if (this.view.micClickListener != null) {
			this.view.micClickListener.onClick(clickedView);
		} else {
			this.view.startVoiceRecognitionActivity();
		}

	}
}
