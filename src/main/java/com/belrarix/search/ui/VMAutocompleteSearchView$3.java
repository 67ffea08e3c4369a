/*
 * Click handler for adding a missing place: it sends an analytics event if a listener is set, then
 * starts ContributionSearchActivity with the view's attribution theme colour in the "THEME" extra.
 */
package com.belrarix.search.ui;

import android.content.Intent;
import android.view.View;

class VMAutocompleteSearchView$3 implements View.OnClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$3(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public void onClick(View clickedView) {
		if (this.view.analyticsEventListener != null) {
			this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV Add Missing Place Called(AMPC)", null);
		}

		Intent intent = new Intent(this.view.getContext(), ContributionSearchActivity.class);
		intent.putExtra("THEME", this.view.attributionThemeColor);
		this.view.getContext().startActivity(intent);
	}
}
