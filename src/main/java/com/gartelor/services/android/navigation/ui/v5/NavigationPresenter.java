package com.gartelor.services.android.navigation.ui.v5;

/**
 * Thin relay from listeners to the view. The view field must be set before any callback fires.
 */
public class NavigationPresenter
{

	public NavigationView view;

	public boolean recenterBtnVisible = false;

	/** Whether the camera tracking is on, as the location observer (NavigationViewSubscriber$2) reads and clears it. */
	public boolean trackingEnabled;


	public NavigationPresenter()
	{
	}


	/**
	 * Hides the way name and shows recenter before moving the camera to the route overview.
	 */
	public void onRouteOverviewClick()
	{
		view.updateWayNameVisibility(false);
		view.showRecenterBtn();
		view.updateCameraRouteOverview();
	}


	public void nightThemeBtnClick(int resId)
	{
		view.updateTheme(resId);
	}
}
