/*
 * Keeps the arguments of one SearchSheetKt.SearchBody call so that the composer can run it again
 * later. invoke takes the composer as its first argument, ignores the second, and passes the
 * stored values back unchanged.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.SearchBody, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class SearchBodyRestart implements Function2 {
    public final AutocompleteUiState state;
    public final boolean isRouteMode;
    public final boolean inRoutePoints;
    public final VMAutocompleteViewModel model;
    public final Function1 onSubmit;
    public final Function0 onStartEvent;
    public final Function0 onEndEvent;
    /**
     * The caller's change-flag bits, stored as they were passed. The forced bit is added only when
     * invoke runs, so this field itself never changes.
     */
    public final int changed;

    public SearchBodyRestart(AutocompleteUiState state, boolean isRouteMode, boolean inRoutePoints, VMAutocompleteViewModel model, Function1 onSubmit, Function0 onStartEvent, Function0 onEndEvent, int changed) {
        this.state = state;
        this.isRouteMode = isRouteMode;
        this.inRoutePoints = inRoutePoints;
        this.model = model;
        this.onSubmit = onSubmit;
        this.onStartEvent = onStartEvent;
        this.onEndEvent = onEndEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets bit 0, the bit that the composable bodies pass to shouldExecute as
        // dirty & 1. updateChangedFlags then adjusts the remaining bits before SearchBody reads
        // them.
        SearchSheetKt.SearchBody(state, isRouteMode, inRoutePoints, model, onSubmit, onStartEvent, onEndEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // The result is always Unit, because Function2 has to return an Object.
        return Unit.INSTANCE;
    }
}
