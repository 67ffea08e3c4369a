/*
 * One-argument callback for the search result bottom view, with behaviour chosen by variant.
 * Variant 0 takes a SavePlacesModel, stores it through DatabaseHandle and, on success, rewrites
 * the view's Compose state. Any other variant takes a phone number string and opens the dialer.
 * Both branches return Unit.
 */
package app.remoteconfig;

import android.content.Intent;
import android.net.Uri;

import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.SearchLocationResultBottomView;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SearchResultActions implements Function1 {
    public final int variant;
    public final SearchLocationResultBottomView view;

    public SearchResultActions(SearchLocationResultBottomView searchLocationResultBottomView, int i) {
        this.variant = i;
        this.view = searchLocationResultBottomView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SearchLocationResultBottomView searchLocationResultBottomView = this.view;
        switch (i) {
            case 0:
                SavePlacesModel model = (SavePlacesModel) obj;
                // uiState must be a MutableState holding a LocationDetailsUiState, or these casts
                // throw.
                MutableState mutableLocationState = (MutableState) searchLocationResultBottomView.uiState;
                LocationDetailsUiState state = (LocationDetailsUiState) mutableLocationState.getValue();
                // Only a positive insert result updates the state; otherwise the screen keeps its
                // current state.
                if (DatabaseHandle.getInstance(searchLocationResultBottomView.getContext()).insertSavePlaces(searchLocationResultBottomView.getContext(), model) > 0L) {
                    // Passes the current state's fields back through toUiState, with true given as
                    // its second argument.
                    mutableLocationState.setValue(PlaceComposables2.toUiState(state.isVisible, true, state.placeSelectionCategory, state.placeName, state.placeAddress, state.placeLngLat, state.category, state.transportIconResId, state.showLimitDialog));
                }
                return unit;
            default:
                String str = (String) obj;
                // A null or empty number does nothing, so the dialer never opens with a bare tel:
                // URI.
                if (str != null && !str.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // ACTION_DIAL only fills the number into the dialer; the user still has to
                    // place the call.
                    intent.setData(Uri.parse("tel:" + str));
                    intent.addFlags(268435456);
                    searchLocationResultBottomView.getContext().startActivity(intent);
                }
                return unit;
        }
    }
}
