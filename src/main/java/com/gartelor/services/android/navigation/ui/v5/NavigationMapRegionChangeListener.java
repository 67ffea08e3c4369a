/*
 * Implements each of its four MapChangeListener callbacks as an empty method, so registering it
 * reacts to no region or view change.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.MapChangeListener;

public class NavigationMapRegionChangeListener implements MapChangeListener
{

	public NavigationMapRegionChangeListener()
	{
	}

	@Override
	public void onRegionWillChange(boolean animated)
	{
	}

	@Override
	public void onRegionIsChanging()
	{

	}

	@Override
	public void onRegionDidChange(boolean animated)
	{
	}

	@Override
	public void onViewComplete()
	{

	}
}
