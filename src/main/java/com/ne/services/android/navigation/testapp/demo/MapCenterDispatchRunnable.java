/*
 * Acts on the current map center according to the presenter's view state. It reverse-geocodes the
 * center while choosing on the map and repositions the quick-action FAB menu in the location and
 * route states. In the business-management and contribution states it passes the center to those
 * fragments' view models. The followingLocation flag is shared with DemoAppView: the first two
 * branches read or reset it, so a run that skips the FAB update is followed by one that does it,
 * unless the flag is set again in between.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.View;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.BusinessManagementFragment;
import app.remoteconfig.CompassViewModel;
import app.remoteconfig.ContributeViewModel;
import app.remoteconfig.ContributionBottomSheetFragment;

public final class MapCenterDispatchRunnable implements Runnable {

    public final DemoAppView view;

    public MapCenterDispatchRunnable(DemoAppView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Any state without a case here, such as NAVIGATION_VIEW or TILE_PICK, leaves the switch
        // with no effect.
        switch (view.presenter.getViewState()) {
            case CHOOSE_ON_MAP: {//get the center location of map screen if choose on map is enabled
                // The center is rebuilt as a LngLat with longitude first, and getMapCenter() is
                // called once for each coordinate.
                LngLat mapCenter = new LngLat(view.mapController.getMapCenter().longitude, view.mapController.getMapCenter().latitude);
                view.viewModel.callReverseGeoCoding(mapCenter);
                // The flag is reset here as in the route states, so a later run in a route state
                // sees false unless something sets it again.
                view.followingLocation = false;
            }
            break;
            case SHOW_LOCATION:
            case ROUTE_FOUND:
            case SELECTED_ROUTE_POINT: {
                // The FAB move is skipped while followingLocation or quickAccessLocked is set, but
                // the reset below runs in every case.
                if (!view.followingLocation && !view.quickAccessLocked) {
                    view.findViewById(R.id.searchCenterPinMarkerImage).setVisibility(View.GONE);
                    LngLat mapCenter = new LngLat(view.mapController.getMapCenter().longitude, view.mapController.getMapCenter().latitude);
                    view.fabView.positionMapQuickActionFABMenu(mapCenter, false);
                }
                view.followingLocation = false;
            }
            break;
            case BUSINESS_MANAGEMENT: {
                LngLat lngLat = new LngLat(view.mapController.getMapCenter().longitude, view.mapController.getMapCenter().latitude);
                BusinessManagementFragment businessManagementFragment = view.businessManagementFragment;
                // If the fragment or its stateHolder is null, the center is dropped, and this
                // runnable does not try again later.
                if (businessManagementFragment != null) {
                    ContributeViewModel mViewModel = businessManagementFragment.stateHolder;
                    if (mViewModel != null) {
                        mViewModel.setLocation(lngLat);
                    }
                }
            }
            break;
            case CONTRIBUTION: {
                LngLat lngLat = new LngLat(view.mapController.getMapCenter().longitude, view.mapController.getMapCenter().latitude);
                ContributionBottomSheetFragment contributeFragment = view.contributionFragment;
                // This uses the same null checks as the business branch, with the contribution
                // fragment's compassViewModel receiving the center instead.
                if (contributeFragment != null) {
                    CompassViewModel viewModel = contributeFragment.compassViewModel;
                    if (viewModel != null) {
                        viewModel.updateLocation(lngLat);
                    }
                }
            }
            break;
        }
    }
}
