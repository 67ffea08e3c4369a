package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the save-place sheet
 * that PlaceComposables2.PlaceSaveSheet opens for a located place, handed the place to save, a
 * dismiss callback and a confirm callback. It is handed no label or layout (its save button's
 * lambdas are in RecomposeLambda's and TaskLambda's unreached pieces), so in its plainest form it
 * shows nothing and calls neither callback (judgement call).
 */
public final class SaveHelper {
    private SaveHelper() {
    }

    public static void SavePlaceSheet(SavePlacesModel place, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
    }
}
