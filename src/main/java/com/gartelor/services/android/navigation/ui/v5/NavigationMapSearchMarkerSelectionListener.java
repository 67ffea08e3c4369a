/*
 * Relays the FullSearch result of a selected search marker to the navigation view as a
 * point-of-interest selection, through the presenter.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.search.FullSearch;
import com.gartelor.services.android.navigation.ui.v5.search.SearchMarkerSelectionListener;

public class NavigationMapSearchMarkerSelectionListener implements SearchMarkerSelectionListener
{

	public final NavigationPresenter presenter;

	public NavigationMapSearchMarkerSelectionListener(NavigationPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onSearchMarkerSelected(FullSearch searchViewModel)
	{

		// This relies on presenter.view being set before any selection arrives.
		presenter.view.onMapPOISelected(searchViewModel);
	}
}
