/*
 * Forwards long presses on the map to the navigation view as a place selection and returns false,
 * whereas the tap listener returns true.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.LngLat;

import app.remoteconfig.MapLongClickListener;

public class NavigationMapLongClickListener implements MapLongClickListener
{

	public final NavigationPresenter presenter;

	public NavigationMapLongClickListener(NavigationPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public boolean onMapLongClick(LngLat point)
	{
		presenter.view.onMapPlaceSelected(point);
		return false;
	}

}
