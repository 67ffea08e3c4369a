/*
 * Runs one of six tap actions on a TilePickResultBottomView, chosen by the action code fixed at
 * construction. Codes 0, 1 and 2 close the tile pick and then start a quick route with the place
 * as destination, source or added waypoint. Code 3 deletes the shown place from the saved places.
 * Code 4 only closes the pick. Any other code clears the limit-dialog flag. Codes 3 and the
 * default read and replace the LocationDetailsUiState held in the view's pickState, so composables
 * that read it recompose.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.TilePickResultBottomView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TilePickCallback implements Function0 {
    /**
     * Values 0 to 4 select their own case; every other value, negative or larger, takes the
     * default branch.
     */
    public final int action;
    public final TilePickResultBottomView view;

    public TilePickCallback(TilePickResultBottomView tilePickResultBottomView, int i) {
        this.action = i;
        this.view = tilePickResultBottomView;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        TilePickResultBottomView bottomView = this.view;
        switch (i) {
            case 0: {
                int defaultState = TilePickResultBottomView.DEFAULT_STATE;
                bottomView.dismissTilePick();
                bottomView.findQuickRoute(RoutePointData.PlaceCategory.PLACE_DESTINATION);
                return unit;
            }
            case 1: {
                int defaultState = TilePickResultBottomView.DEFAULT_STATE;
                bottomView.dismissTilePick();
                bottomView.findQuickRoute(RoutePointData.PlaceCategory.PLACE_SOURCE);
                return unit;
            }
            case 2: {
                int defaultState = TilePickResultBottomView.DEFAULT_STATE;
                bottomView.dismissTilePick();
                bottomView.findQuickRoute(RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
                return unit;
            }
            case 3: {
                int defaultState = TilePickResultBottomView.DEFAULT_STATE;
                // pickState must hold a MutableState of LocationDetailsUiState, or these casts
                // throw ClassCastException.
                MutableState stateHolder = (MutableState) bottomView.pickState;
                LocationDetailsUiState value = (LocationDetailsUiState) stateHolder.getValue();
                DatabaseHandle databaseHandleInstance = DatabaseHandle.getInstance(bottomView.getContext());
                LngLat lngLat = value.placeLngLat;
                // The saved place is matched by latitude and longitude from placeLngLat; the state
                // changes only when the returned count is above zero, so a result of 0 leaves the
                // place shown as saved.
                if (databaseHandleInstance.deleteSavedPlace(lngLat.latitude, lngLat.longitude, true) > 0L) {
                    // Copies every field in place, passing false where isSavedPlace went, so the
                    // place is no longer shown as saved.
                    stateHolder.setValue(PlaceComposables2.toUiState(value.isVisible, false, value.placeSelectionCategory, value.placeName, value.placeAddress, value.placeLngLat, value.category, value.transportIconResId, value.showLimitDialog));
                }
                return unit;
            }
            case 4: {
                int defaultState = TilePickResultBottomView.DEFAULT_STATE;
                bottomView.dismissTilePick();
                return unit;
            }
            default: {
                int defaultState = TilePickResultBottomView.DEFAULT_STATE;
                MutableState stateHolder = (MutableState) bottomView.pickState;
                LocationDetailsUiState value = (LocationDetailsUiState) stateHolder.getValue();
                // Copies every field, passing false in the last slot where case 3 passes
                // showLimitDialog, which closes the limit dialog.
                stateHolder.setValue(PlaceComposables2.toUiState(value.isVisible, value.isSavedPlace, value.placeSelectionCategory, value.placeName, value.placeAddress, value.placeLngLat, value.category, value.transportIconResId, false));
                return unit;
            }
        }
    }
}
