/*
 * Observes choose-on-map results while the presenter is in SEARCH_RESULT_BOTTOM_VIEW. Each result
 * becomes the location-details UI state shown by the search result bottom view. The state combines
 * the place data with the stored driving profile, a saved-places database lookup and the size of
 * the view model's route point list. It is written into the view's MutableState. Null models,
 * models without coordinates and results arriving in any other presenter state change nothing.
 * When the waypoint limit is not reached, the place is also set as the selected point.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;

import app.remoteconfig.LocationDetailsUiState;
import androidx.compose.runtime.MutableState;
import app.remoteconfig.PlaceComposables2;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import androidx.lifecycle.Observer;

public final class SearchLocationChooseOnMapObserver implements Observer {

    public final DemoAppPresenter demoAppPresenter;
    public final SearchLocationResultBottomView searchLocationResultBottomView;

    public SearchLocationChooseOnMapObserver(SearchLocationResultBottomView searchLocationResultBottomView, DemoAppPresenter demoAppPresenter) {
        this.demoAppPresenter = demoAppPresenter;
        this.searchLocationResultBottomView = searchLocationResultBottomView;
    }

    @Override
    public final void onChanged(Object obj) {
        ChooseOnMapModel requestDataModel = (ChooseOnMapModel) obj;
        if (demoAppPresenter.getViewState() == ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW) {
            int drivingModeImage;
            if (requestDataModel != null) {
                if (requestDataModel.getLngLat() != null) {
                    SearchLocationResultBottomView parent = searchLocationResultBottomView;
                    // Any profile other than bicycle or pedestrian, including a missing one, falls
                    // back to the car icon.
                    String drivingMode = Utils.getDrivingProfileSharedPreference(parent.getContext());
                    if ("bicycle".equals(drivingMode)) {
                        drivingModeImage = R.drawable.ic_menu_bicycle;
                    } else if ("pedestrian".equals(drivingMode)) {
                        drivingModeImage = R.drawable.ic_menu_walkmode;
                    } else {
                        drivingModeImage = R.drawable.ic_car;
                    }
                    String title = requestDataModel.getPlaceName();
                    // With no place name, the formatted coordinates become the title.
                    title = title == null ? Utils.formattedLatLng(requestDataModel.getLngLat()) : title;
                    boolean isMaxWayPoint = false;
                    // More than 10 points while adding a waypoint sets the limit flag and skips
                    // setting the selected point. For example, 11 points gives isMaxWayPoint true,
                    // while 10 points sets the place as selected.
                    if (parent.viewModel.getSelectedRoutePointsList().size() > 10 && parent.viewModel.isAddingWayPoint()) {
                        isMaxWayPoint = true;
                    } else {
                        parent.viewModel.setSelectedPlacePoint();
                        parent.viewModel.getMissingRoutePointCategory();
                    }
                    LngLat latLng = requestDataModel.getLngLat();
                    // The saved flag is looked up by this point's latitude and longitude.
                    boolean isAlreadySaved = DatabaseHandle.getInstance(parent.getContext()).isLatLngExitsInSavedPlaces(latLng.latitude, latLng.longitude);
                    RoutePointData.PlaceCategory category;
                    // Maps the model's category onto the route point category given to the UI
                    // state; any value not listed becomes PLACE_SOURCE.
                    switch (requestDataModel.getPlaceCategory()) {
                        case PLACE_DESTINATION:
                            category = RoutePointData.PlaceCategory.PLACE_DESTINATION;
                            break;
                        case PLACE_WAYPOINT:
                            category = RoutePointData.PlaceCategory.PLACE_WAYPOINT;
                            break;
                        case PLACE_WAYPOINT_ADD:
                            category = RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD;
                            break;
                        case PLACE_PICKUP:
                            category = RoutePointData.PlaceCategory.PLACE_PICKUP;
                            break;
                        case PLACE_DROP:
                            category = RoutePointData.PlaceCategory.PLACE_DROP;
                            break;
                        default:
                            category = RoutePointData.PlaceCategory.PLACE_SOURCE;
                            break;
                    }

                    // Unlike the tile-pick observer, this state carries the route category, the
                    // place address and the waypoint-limit flag, and its place-type text is null.
                    MutableState detailsState = parent.uiState;
                    // The cast assumes detailsState is created as a MutableState; any
                    // other type throws ClassCastException.
                    LocationDetailsUiState uiState = PlaceComposables2.toUiState(true, isAlreadySaved, category, title, requestDataModel.getPlaceAddress(), latLng, null, drivingModeImage, isMaxWayPoint);
                    ((MutableState) detailsState).setValue(uiState);
                }
            }
        }
    }
}
