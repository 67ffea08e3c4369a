/*
 * Supplies the main map's composable content as a two-argument Compose lambda chosen by caseIndex.
 * The outer instance draws a Surface in the theme's surface colour, with a second instance of this
 * class, sharing the same activity and state, as its content. That inner instance reads the
 * current MainMapUiState and builds callbacks that forward to the activity's MapSearchViewModel.
 * It passes them, with the view model's reducer flow, to the location overlay and the saved-place
 * dialog.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.Flow;

/**
 * Case 0 draws the container and places case 1 inside it; every other caseIndex draws the map
 * overlay using the activity's view model, and the map's dialog (PlaceSheetPanel.savedPlaceDialog).
 */
public final class MainMapContentLambda implements Function2 {

    public final int caseIndex;
    public final MainMapActivity activity;
    public final State state;

    public MainMapContentLambda(final MainMapActivity activity, final State state,
            final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedFlags) {
        switch (this.caseIndex) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) changedFlags;
                final Composer composer2 = (Composer) composer;
                // With only the Composer and flags as parameters, the body may be skipped only
                // when the low two bits equal 2; any other pattern runs it.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Surfaces.surface(Modifier.Companion, null,
                            ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).colors.surface,
                            0L, 0.0f, 0.0f, null,
                            IntUtils.composableLambda(2025865578, new MainMapContentLambda(this.activity, this.state, 1),
                                    composer2), composer2, 12582918, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) changedFlags;
                final Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Reading the State value inside composition subscribes this scope, so each
                    // new MainMapUiState recomposes the overlay and the dialog.
                    final MainMapUiState mainMapUiState = (MainMapUiState) this.state.getValue();
                    final MapSearchViewModel viewModel = this.activity.getViewModel();
                    // The dispatch reference is cached in the composer and recreated only when
                    // getViewModel returns a different instance, so children see a stable onAction
                    // while the view model stays the same.
                    final boolean changedInstance = composer2.changedInstance(viewModel);
                    Object dispatchReference = composer2.rememberedValue();
                    if (changedInstance || dispatchReference == Composer.Companion.getEmpty()) {
                        final ActionReference actionReference = new ActionReference(1, viewModel, MapSearchViewModel.class,
                                "dispatch",
                                "dispatch(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/MainMapUiAction;)V",
                                0, 17);
                        composer2.updateRememberedValue(actionReference);
                        dispatchReference = actionReference;
                    }
                    final Function1 onAction = (Function1) (FunctionAdapter) dispatchReference;
                    // The reducer flow is read fresh on every composition and is not remembered.
                    final Flow reducer = this.activity.getViewModel().reducer;
                    final MapSearchViewModel viewModel2 = this.activity.getViewModel();
                    final boolean changedInstance2 = composer2.changedInstance(viewModel2);
                    // This second remembered value sits in the next slot. The two rememberedValue
                    // reads must keep this order on every composition, or each would receive the
                    // other's cached reference.
                    Object destroyReference = composer2.rememberedValue();
                    if (changedInstance2 || destroyReference == Composer.Companion.getEmpty()) {
                        final ActionInvoker actionInvoker = new ActionInvoker(0, viewModel2, MapSearchViewModel.class,
                                "onMapDestroyed", "onMapDestroyed()V", 0, 22);
                        composer2.updateRememberedValue(actionInvoker);
                        destroyReference = actionInvoker;
                    }
                    // The overlay receives the dispatch callback, the flow and the onMapDestroyed
                    // reference, so map teardown is forwarded to the view model.
                    LocationOverlayKt.LocationOverlayContent(mainMapUiState, onAction, reducer,
                            (Function0) (FunctionAdapter) destroyReference, composer2, 8);
                    // The dialog shares the same onAction, so its actions also go through
                    // dispatch.
                    PlaceSheetPanel.savedPlaceDialog(mainMapUiState, onAction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
