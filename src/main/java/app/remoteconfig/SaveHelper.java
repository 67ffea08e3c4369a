package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the save-place dialog
 * that PlaceComposables2.PlaceSaveSheet opens for a located place, handed the place to save, a
 * dismiss callback and a confirm callback (PlaceSheetParts.savePlaceDialog): Save hands the place to
 * onConfirm, which stores it in the saved places; Cancel calls onDismiss.
 */
public final class SaveHelper {
    private SaveHelper() {
    }

    public static void SavePlaceSheet(SavePlacesModel place, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        PlaceSheetParts.savePlaceDialog(place, onDismiss, onConfirm, composer, 0);
    }
}
