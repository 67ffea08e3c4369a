/*
 * Keeps every argument of one PlaceComposables.PlaceDetailsSheet call in final fields, so that a
 * later invoke can repeat that exact call with only a new Composer; the second argument of invoke
 * is not read.
 */
package app.remoteconfig;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.PlaceDetailsSheet,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PlaceSheetRestartLambda implements Function2 {
    public final MainMapCommonUiState uiState;
    public final LocationDetails details;
    public final boolean expanded;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function1 onDrag;
    public final SheetValue sheetPosition;
    public final Function0 onDismiss;
    public final Function1 onEvent;
    /**
     * The caller's Compose change bits for its arguments; they are read again on every restart.
     */
    public final int changed;
    /**
     * The bit mask of parameters that took their default values; it is passed back unchanged.
     */
    public final int defaults;

    public PlaceSheetRestartLambda(MainMapCommonUiState uiState, LocationDetails details, boolean expanded, Function0 onExpand, Function0 onCollapse, Function1 onDrag, SheetValue sheetPosition, Function0 onDismiss, Function1 onEvent, int changed, int defaults) {
        this.uiState = uiState;
        this.details = details;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onDrag = onDrag;
        this.sheetPosition = sheetPosition;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the lowest change bit, so the restarted sheet runs its body instead of
        // skipping it; updateChangedFlags then adjusts the stored bits for the new call.
        PlaceComposables.PlaceDetailsSheet(uiState, details, expanded, onExpand, onCollapse, onDrag, sheetPosition, onDismiss, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
