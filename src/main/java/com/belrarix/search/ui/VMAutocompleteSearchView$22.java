/*
 * Comparator that sorts search results nearest first, measuring each item's coordinates with the
 * view's distanceFromMyLocation.
 */
package com.belrarix.search.ui;

import com.belrarix.search.VMSearchData;

import java.util.Comparator;

class VMAutocompleteSearchView$22 implements Comparator<VMSearchData> {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$22(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public int compare(VMSearchData first, VMSearchData second) {
		double firstDistance = this.view.distanceFromMyLocation(first.getLngLat());
		double secondDistance = this.view.distanceFromMyLocation(second.getLngLat());
		// Equal distances return 0, and Double.compare sorts NaN after every number.
		return Double.compare(firstDistance, secondDistance);
	}
}
