package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.SearchLocationResultBottomView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * The search result sheet's button actions (written from SearchLocationResultBottomView, whose
 * lambda class was lost; the actions follow TilePickCallback's for the same sheet). The place was
 * already taken as a route point with its category when the sheet was filled, so the three route
 * buttons ask for the route; 3 removes the saved place, 4 closes the sheet, 5 clears the
 * waypoint limit dialog.
 */
public final class SearchLocationAction implements Function0 {
    public final int action;
    public final SearchLocationResultBottomView view;

    public SearchLocationAction(SearchLocationResultBottomView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        SearchLocationResultBottomView bottomView = this.view;
        MutableState stateHolder = bottomView.uiState;
        LocationDetailsUiState value = (LocationDetailsUiState) stateHolder.getValue();
        switch (this.action) {
            case 0:
            case 1:
            case 2:
                bottomView.findRouteIfReady();
                break;
            case 3: {
                LngLat lngLat = value.placeLngLat;
                if (DatabaseHandle.getInstance(bottomView.getContext()).deleteSavedPlace(lngLat.latitude, lngLat.longitude, true) > 0L) {
                    stateHolder.setValue(PlaceComposables2.toUiState(value.isVisible, false, value.placeSelectionCategory, value.placeName, value.placeAddress, value.placeLngLat, value.category, value.transportIconResId, value.showLimitDialog));
                }
                break;
            }
            case 4:
                bottomView.hide();
                break;
            default:
                stateHolder.setValue(PlaceComposables2.toUiState(value.isVisible, value.isSavedPlace, value.placeSelectionCategory, value.placeName, value.placeAddress, value.placeLngLat, value.category, value.transportIconResId, false));
                break;
        }
        return Unit.INSTANCE;
    }
}
