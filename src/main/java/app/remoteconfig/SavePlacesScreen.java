package app.remoteconfig;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the ComposeView content
 * that PlaceComposables2.showSavePlacesScreen installs, the place sheet (PlaceSaveSheet) for the
 * current state it is given, with the eight callbacks in the order both take them. PlaceSaveSheet
 * has one more leading callback, which may be left at its default: the fourth (categoryIcon, default
 * mask 8) is (the three leading callbacks its callers hand are the same action, the route search).
 */
public final class SavePlacesScreen implements Function2 {
    public final View composeView;
    public final State contentSpec;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Function0 actionEdit;
    public final Function1 onPickLocation;
    public final Function0 actionSearch;
    public final Function1 onPickFromSearch;
    public final Function0 actionCenter;
    public final Function0 actionAdd;

    public SavePlacesScreen(View composeView, State contentSpec, Function0 onCancel, Function0 onClose, Function0 actionEdit,
            Function1 onPickLocation, Function0 actionSearch, Function1 onPickFromSearch, Function0 actionCenter, Function0 actionAdd) {
        this.composeView = composeView;
        this.contentSpec = contentSpec;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.actionEdit = actionEdit;
        this.onPickLocation = onPickLocation;
        this.actionSearch = actionSearch;
        this.onPickFromSearch = onPickFromSearch;
        this.actionCenter = actionCenter;
        this.actionAdd = actionAdd;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            PlaceComposables2.PlaceSaveSheet((LocationDetailsUiState) contentSpec.getValue(), onCancel, onClose, null, actionEdit,
                    onPickLocation, actionSearch, onPickFromSearch, actionCenter, actionAdd, composerImpl, 0, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
