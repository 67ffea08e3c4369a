package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (missing from the first commit): the content of
 * PlaceComposables2.PlaceSaveSheet's bottom sheet (there `new ContentLambda11(...)` with eleven
 * arguments, a name clash with the sheet's restart lambda ContentLambda11): the place's name, its
 * details and its actions (PlaceSheetParts.locatedPlace). Close is the sheet's close callback (search);
 * Directions and Start are its route callbacks (categoryLabel, onCategorySelected; name is the same
 * route action and is not shown a third time); Save opens the save dialog and Saved the dialog whose
 * confirm removes the saved place (showNetworkDialog); Call hands the number to codeEditorActivity.
 */
public final class PlaceSheetContent implements Function3 {
    public final CoroutineScope sheetScope;
    public final LocationDetailsUiState uiState;
    public final Function0 search;
    public final Function0 categoryLabel;
    public final Function0 onCategorySelected;
    public final Function0 onCategorySearch;
    public final Function0 name;
    public final Context context;
    public final Function1 codeEditorActivity;
    public final MutableState showLocationDialog;
    public final MutableState showNetworkDialog;

    public PlaceSheetContent(CoroutineScope sheetScope, LocationDetailsUiState uiState, Function0 search, Function0 categoryLabel,
            Function0 onCategorySelected, Function0 onCategorySearch, Function0 name, Context context, Function1 codeEditorActivity,
            MutableState showLocationDialog, MutableState showNetworkDialog) {
        this.sheetScope = sheetScope;
        this.uiState = uiState;
        this.search = search;
        this.categoryLabel = categoryLabel;
        this.onCategorySelected = onCategorySelected;
        this.onCategorySearch = onCategorySearch;
        this.name = name;
        this.context = context;
        this.codeEditorActivity = codeEditorActivity;
        this.showLocationDialog = showLocationDialog;
        this.showNetworkDialog = showNetworkDialog;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (!composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState dialog = uiState.isSavedPlace ? showNetworkDialog : showLocationDialog;
        PlaceSheetParts.locatedPlace(uiState, search, categoryLabel, onCategorySelected,
                () -> { dialog.setValue(Boolean.TRUE); return Unit.INSTANCE; }, codeEditorActivity, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
