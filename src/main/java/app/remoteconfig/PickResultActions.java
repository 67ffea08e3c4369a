/*
 * Callback for the tile pick result bottom view whose kind selects the action. Kind 0 saves a
 * place and updates the shown location state, and any other kind opens the phone dialer for a
 * number. Both paths return Unit, as a Kotlin Function1 must.
 */
package app.remoteconfig;

import android.content.Intent;
import android.net.Uri;

import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.TilePickResultBottomView;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class PickResultActions implements Function1 {
    public final int kind;
    public final TilePickResultBottomView view;

    public PickResultActions(TilePickResultBottomView tilePickResultBottomView, int i) {
        this.kind = i;
        this.view = tilePickResultBottomView;
    }

    @Override
    public final Object invoke(Object obj) {
        SavePlacesModel it;
        String it2;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TilePickResultBottomView tilePickResultBottomView = this.view;
        switch (i) {
            case 0:
                it = (SavePlacesModel) obj;
                MutableState mutableLocationState = (MutableState) tilePickResultBottomView.pickState;
                LocationDetailsUiState locationDetailsUiState = (LocationDetailsUiState) mutableLocationState.getValue();
                // The state is rebuilt only when insertSavePlaces returns a positive value. Its
                // second flag is set to true and every other field is copied from the current
                // state, so an insert returning zero or less leaves the state untouched.
                if (DatabaseHandle.getInstance(tilePickResultBottomView.getContext()).insertSavePlaces(tilePickResultBottomView.getContext(), it) > 0) {
                    mutableLocationState.setValue(PlaceComposables2.toUiState(locationDetailsUiState.isVisible, true, locationDetailsUiState.placeSelectionCategory, locationDetailsUiState.placeName, locationDetailsUiState.placeAddress, locationDetailsUiState.placeLngLat, locationDetailsUiState.category, locationDetailsUiState.transportIconResId, locationDetailsUiState.showLimitDialog));
                }
                break;
            default:
                it2 = (String) obj;
                // A null or empty number does nothing. Otherwise a DIAL intent with a tel: URI is
                // started, which opens the dialer with the number filled in rather than placing
                // the call.
                if (it2 != null && !it2.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + it2));
                    // 268435456 equals 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, which lets
                    // startActivity run from a context that is not an Activity.
                    tilePickResultBottomView.getContext().startActivity(intent.addFlags(268435456));
                    break;
                }
                break;
        }
        return unit;
    }
}
