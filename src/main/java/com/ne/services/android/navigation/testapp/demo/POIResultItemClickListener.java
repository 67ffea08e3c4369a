/*
 * Handles taps on a point-of-interest result. The tapped place is added to the selected route
 * points. Then the view either returns the user to the map to pick a point that is still missing,
 * or moves the presenter to FIND_ROUTE and asks for a route. The share action builds a ShareData
 * from the same item and opens the share dialog.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import app.remoteconfig.ShareData;
import app.remoteconfig.ShareHelperKt;
import app.remoteconfig.ShareType;

public final class POIResultItemClickListener implements POICategoryAdapter.OnItemClickListener  {

    public final POIResultBottomView poiResultBottomView;

    public POIResultItemClickListener(POIResultBottomView poiResultBottomView) {
        this.poiResultBottomView = poiResultBottomView;
    }

    @Override
    public final void onItemClick(VMSearchData data) {
        POIResultBottomView poi = this.poiResultBottomView;
        // From any previous state other than ROUTE_FOUND or FIND_ROUTE, a new route is started:
        // the point adapter is re-initialised and the place becomes a user-selected destination,
        // logged as an add-destination event.
        if (poi.presenter.getPreviousState() != ViewPresenter.PresenterState.ROUTE_FOUND && poi.presenter.getPreviousState() != ViewPresenter.PresenterState.FIND_ROUTE) {
            poi.viewModel.initializeSelectedRoutePointsAdapter();
            poi.viewModel.setChooseOnMapModel(RoutePointData.PlaceType.PLACE_USER_SELECTED,
                    RoutePointData.PlaceCategory.PLACE_DESTINATION,
                    data.getLngLat(), data.getName(), data.getAddress());
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Add Destination(AD)", "AD POIResultBottom", null);
            AnalyticsHelper.getInstance().logEvent("map_action", bundle);
        } else {
            // Inside an existing route flow, the place goes through the overload that takes no
            // type or category, and it is logged as an added waypoint.
            poi.viewModel.setChooseOnMapModel(data.getLngLat(), data.getName(), data.getAddress());
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Add WayPoint(AWP)", "AWP POIResultBottom", null);
            AnalyticsHelper.getInstance().logEvent("map_action", bundle);
        }

        poi.viewModel.setSelectedPlacePoint();
        RoutePointData.PlaceCategory incomplete = poi.viewModel.getMissingRoutePointCategory();
        DemoAppPresenter presenter = poi.presenter;
        if (incomplete != null) {
            // A route point is still missing: let the user choose it on the map
            DemoAppContract.View view = presenter.view;
            view.removePoiMarkers();
            view.showHidePOIResultBottomView(false);
            presenter.showHideSearchResultView();
            poi.viewModel.setChooseOnMapCategory(incomplete);
        } else {
            // The state is set before onFindRouteClicked is called, so that call runs with the
            // presenter already in FIND_ROUTE.
            presenter.viewState = ViewPresenter.PresenterState.FIND_ROUTE;
            DemoAppContract.View view = presenter.view;
            view.removePoiMarkers();
            view.showHidePOIResultBottomView(false);
            view.showHideDirectionFAB(true);
            poi.viewModel.isCheckRoutePoints();
            poi.presenter.onFindRouteClicked();
        }
    }

    @Override
    public final void onShareFabClick(VMSearchData data) {
        // Only the name, coordinates and address come from the item; the fourth value is fixed at
        // 0.0 and the remaining fields are null.
        ShareData shareData = new ShareData(data.getName(),
                data.getLngLat().latitude,
                data.getLngLat().longitude,
                0.0, data.getAddress(),
                null,
                null,
                null,
                null);
        ShareHelperKt.showShareDialog(poiResultBottomView.getContext(), ShareType.PLACES_SHARE, shareData);
    }
}
