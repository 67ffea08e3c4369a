package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its creator (PlaceComposables.PlaceDetailsSheet's action row, drawn inline and in the
 * elevated bottom bar; R8 lost its body): the first commit's
 * PlaceComposables.ActionRow with what the sheet hands it: the main map's route edit state as the
 * primary action's kind, enabled once the place is no longer loading; the primary action (a route
 * point, EventSender kind 0) and the route action (EventSender kind 1, start navigating); save
 * (EventInvoker kind 2), or for a saved place the delete question (ShowUpdateSavedPlaceDialog with
 * the sheet's attention title and delete message over the place's saved-places model); share
 * (LocationCallbackAction kind 1). Nothing handed calls or opens a website or more actions: those
 * buttons are not given.
 */
public final class PlaceActionsContent implements Function3 {
    public final MainMapCommonUiState uiState;
    public final boolean isLoading;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final LocationDetails details;
    public final Function0 saveAction;
    public final Function1 onEvent;
    public final Function0 placeModel;
    public final String attentionTitle;
    public final String deleteMessage;
    public final Function0 shareAction;

    public PlaceActionsContent(MainMapCommonUiState uiState, boolean isLoading, Function0 primaryAction,
            Function0 secondaryAction, LocationDetails details, Function0 saveAction, Function1 onEvent,
            Function0 placeModel, String attentionTitle, String deleteMessage, Function0 shareAction) {
        this.uiState = uiState;
        this.isLoading = isLoading;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.details = details;
        this.saveAction = saveAction;
        this.onEvent = onEvent;
        this.placeModel = placeModel;
        this.attentionTitle = attentionTitle;
        this.deleteMessage = deleteMessage;
        this.shareAction = shareAction;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 onSave = saveAction;
        if (details.isSavedPlace) {
            onSave = () -> onEvent.invoke(new ShowUpdateSavedPlaceDialog((SavePlacesModel) placeModel.invoke(),
                    attentionTitle, deleteMessage));
        }
        PlaceComposables.ActionRow((Modifier) modifier, uiState.routePointType, !isLoading, primaryAction,
                secondaryAction, details.isSavedPlace, onSave, shareAction, null, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
