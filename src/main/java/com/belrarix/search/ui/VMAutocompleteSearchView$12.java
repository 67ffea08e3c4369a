/*
 * Sorts the search view's results by the option picked in the sort popup, then refreshes the
 * displayed list and adapter and scrolls back to the top.
 */
package com.belrarix.search.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.belrarix.search.ui.models.VMAutocompleteHeaderData;
import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils;

class VMAutocompleteSearchView$12 implements PopupMenu.OnMenuItemClickListener {
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$12(VMAutocompleteSearchView searchView) {
		this.view = searchView;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		this.view.hideSoftKeyboard();
		// 1 sorts by name, 0 sorts by distance from the current location
		int sortOrder = item.getItemId() == R.id.sort_name ? 1 : 0;
		// Distance sorting needs myLocation; without it the error listener, if set, gets code 1
		// and a message, and nothing is sorted or redrawn.
		if (this.view.myLocation == null && sortOrder == 0) {
			if (this.view.errorTextListener != null) {
				this.view.errorTextListener.onSelectItem(1, "current location not found. check location settings!");
			}

			return false;
		} else {
			// In categorized mode each of the nine category lists is sorted on its own, and then
			// rebuildDisplayList rebuilds the shown items from them.
			if (this.view.categorizedEnabled) {
				this.view.sortResults(sortOrder, this.view.streetResults);
				this.view.sortResults(sortOrder, this.view.addressResults);
				this.view.sortResults(sortOrder, this.view.poiResults);
				this.view.sortResults(sortOrder, this.view.locationResults);
				this.view.sortResults(sortOrder, this.view.areaResults);
				this.view.sortResults(sortOrder, this.view.districtResults);
				this.view.sortResults(sortOrder, this.view.cityResults);
				this.view.sortResults(sortOrder, this.view.stateResults);
				this.view.sortResults(sortOrder, this.view.countryResults);
				this.view.rebuildDisplayList();
			} else {
				// Otherwise the shown list becomes one address header followed by every result in
				// sorted order.
				this.view.searchResultItems.clear();
				this.view.sortResults(sortOrder, this.view.allListResults);
				this.view.searchResultItems.add(new VMAutocompleteHeaderData(VMAutocompleteSearchViewUtils.header_Address));
				this.view.searchResultItems.addAll(this.view.allListResults);
				// If no adapter exists, initViews is tried; the adapter is then updated only if
				// present, and it gets the current location first when that is known.
				if (this.view.resultAdapter == null) {
					this.view.initViews();
				}

				if (this.view.resultAdapter != null) {
					if (this.view.myLocation != null) {
						this.view.resultAdapter.setCurrentLocationLatLng(this.view.myLocation.getLatitude(), this.view.myLocation.getLongitude());
					}

					this.view.resultAdapter.notifyDataSetChanged();
				}
			}

			this.view.resultRecyclerView.scrollToPosition(0);
			return false;
		}
	}
}
