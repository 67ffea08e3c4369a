/*
 * Forwards map taps to the navigation view through the presenter and returns true, reporting each
 * tap as handled.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.LngLat;

import app.remoteconfig.MapClickListener;

public class NavigationMapClickListener implements MapClickListener
{

	public final NavigationPresenter presenter;

	public NavigationMapClickListener(NavigationPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public boolean onMapClick(LngLat point)
	{
		// presenter.view must be assigned before any tap arrives, or this throws
		// NullPointerException.
		presenter.view.onMapClick(point);
		return true;
	}
}
