package app.remoteconfig;

import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.SearchResultsPanel, which recomposes it with the arguments of the last call (the
 * changed bits forced); the kind argument is R8's index of the body in its merged restart class.
 */
public final class ResultsPanelRestart implements Function2 {
    public final int changed;
    public final AutocompleteUiState state;
    public final VMAutocompleteViewModel model;
    public final boolean isRouteMode;
    /** R8's index of this body in its merged restart class. */
    public final int kind;

    public ResultsPanelRestart(int changed, int kind, AutocompleteUiState state, VMAutocompleteViewModel model, boolean isRouteMode) {
        this.changed = changed;
        this.state = state;
        this.model = model;
        this.isRouteMode = isRouteMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchSheetKt.SearchResultsPanel(state, model, isRouteMode, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
