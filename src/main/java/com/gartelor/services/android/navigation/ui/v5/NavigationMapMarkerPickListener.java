/*
 * Passes the picked marker result to the navigation view through the presenter; the x and y screen
 * coordinates are ignored.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.MarkerPickListener;
import com.lanvenor.nenativemap.MarkerPickResult;

public class NavigationMapMarkerPickListener implements MarkerPickListener
{

	public final NavigationPresenter presenter;

	public NavigationMapMarkerPickListener(NavigationPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onMarkerPick(MarkerPickResult markerPickResult, float x, float y)
	{

		// presenter.view must already be assigned, or this throws NullPointerException.
		presenter.view.onMapMarkerSelected(markerPickResult);
	}
}
