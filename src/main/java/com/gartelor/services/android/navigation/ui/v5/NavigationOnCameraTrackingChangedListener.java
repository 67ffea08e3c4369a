/*
 * Reacts when camera tracking is dismissed. If both the given bottom sheet and the view's summary
 * sheet are showing, it makes the summary sheet non-hideable, collapses it and hides the way name.
 * Changes of tracking mode are ignored.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.maplibre.android.location.OnCameraTrackingChangedListener;

class NavigationOnCameraTrackingChangedListener implements OnCameraTrackingChangedListener
{

	public final NavigationPresenter presenter;
	public final BottomSheetBehavior bottomSheet;

	public NavigationOnCameraTrackingChangedListener(NavigationPresenter presenter,
											  BottomSheetBehavior bottomSheet)
	{
		this.presenter = presenter;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public void onCameraTrackingDismissed()
	{
		// Both checks must pass; a hidden bottom sheet, for example, leaves the view unchanged.
		if (!(bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) && !(presenter.view.isSummaryBottomSheetHidden()))
		{
			// Turning hideable off means the user cannot swipe the collapsed summary sheet away
			// afterwards.
			presenter.view.setSummaryBehaviorHideable(false);
			presenter.view.setSummaryBehaviorState(BottomSheetBehavior.STATE_COLLAPSED);
			presenter.view.updateWayNameVisibility(false);
		}
	}

	@Override
	public void onCameraTrackingChanged(int currentMode)
	{
	}
}
