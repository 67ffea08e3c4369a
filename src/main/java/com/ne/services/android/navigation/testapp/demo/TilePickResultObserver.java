/*
 * Observes tile-pick results while the presenter is in TILE_PICK and builds the location-details
 * UI state for the tile-pick bottom view, stored in the view's pickState. The title falls back to
 * formatted coordinates when the pick has no name. The icon follows the stored driving profile,
 * and the saved flag comes from the saved-places database. The feature class is title-cased and
 * used as the place-type text. Null results, results without coordinates and results arriving in
 * other states change nothing.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.TilePickData;

import app.remoteconfig.LocationDetailsUiState;
import androidx.compose.runtime.MutableState;
import app.remoteconfig.PlaceComposables2;
import androidx.lifecycle.Observer;

public final class TilePickResultObserver implements Observer {

    public final DemoAppPresenter demoAppPresenter;
    public final TilePickResultBottomView tilePickResultBottomView;
    public TilePickResultObserver(TilePickResultBottomView tilePickResultBottomView, DemoAppPresenter demoAppPresenter) {
        this.demoAppPresenter = demoAppPresenter;
        this.tilePickResultBottomView = tilePickResultBottomView;
    }

    @Override
    public final void onChanged(Object obj) {
        TilePickData requestDataModel = (TilePickData) obj;
        if (demoAppPresenter.getViewState() == ViewPresenter.PresenterState.TILE_PICK) {
            // Starts at the view's DEFAULT_STATE, but every path that builds a UI state overwrites
            // it with a profile icon. Bicycle and pedestrian get their own icons; anything else,
            // including a missing profile, gets the car icon.
            int drivingModeImage = TilePickResultBottomView.DEFAULT_STATE;
            if (requestDataModel != null) {
                if (requestDataModel.getLngLat() != null) {
                    TilePickResultBottomView parent = tilePickResultBottomView;
                    String drivingMode = Utils.getDrivingProfileSharedPreference(parent.getContext());
                    if ("bicycle".equals(drivingMode)) {
                        drivingModeImage = R.drawable.ic_menu_bicycle;
                    } else if ("pedestrian".equals(drivingMode)) {
                        drivingModeImage = R.drawable.ic_menu_walkmode;
                    } else {
                        drivingModeImage = R.drawable.ic_car;
                    }
                    String title = requestDataModel.getName();
                    title = title == null ? Utils.formattedLatLng(requestDataModel.getLngLat()) : title;
                    LngLat latLng = requestDataModel.getLngLat();
                    boolean isAlreadySaved = DatabaseHandle.getInstance(parent.getContext()).isLatLngExitsInSavedPlaces(latLng.latitude, latLng.longitude);
                    String placeCategory = TilePickResultBottomView.toTitleCase(requestDataModel.getClazz());
                    // The category and address are passed as null and the limit flag as false. The
                    // title-cased class is passed as the place-type text instead.
                    MutableState pickState = parent.pickState;
                    // The cast assumes pickState is created as a MutableState; any other
                    // type throws ClassCastException.
                    LocationDetailsUiState uiState = PlaceComposables2.toUiState(true, isAlreadySaved, null, title, null, latLng, placeCategory, drivingModeImage, false);
                    ((MutableState) pickState).setValue(uiState);
                }
            }
        }
    }
}
