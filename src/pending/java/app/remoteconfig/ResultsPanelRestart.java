package app.remoteconfig;

import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambdas of
 * SearchSheetKt.SearchResultsPanel and SearchResultsUi.showResultsPanel, which recompose them with
 * the arguments of the last call (the changed bits forced). Each constructor is one role; the
 * kind argument is R8's index of the body in its merged restart class.
 */
public final class ResultsPanelRestart implements Function2 {
    public final int changed;
    public final AutocompleteUiState state;
    public final VMAutocompleteViewModel model;
    public final boolean isRouteMode;
    /** R8's index of this body in its merged restart class. */
    public final int kind;
    /** Which composable this restarts: false for SearchResultsPanel, true for showResultsPanel. */
    private final boolean resultsUi;
    public final Action2 onAction;
    public final SearchScreenState route;
    public final AbstractMarker2 marker;
    public final boolean visible;

    public ResultsPanelRestart(int changed, int kind, AutocompleteUiState state, VMAutocompleteViewModel model, boolean isRouteMode) {
        this.changed = changed;
        this.state = state;
        this.model = model;
        this.isRouteMode = isRouteMode;
        this.kind = kind;
        this.resultsUi = false;
        this.onAction = null;
        this.route = null;
        this.marker = null;
        this.visible = false;
    }

    public ResultsPanelRestart(int changed, int kind, Action2 onAction, SearchScreenState route, AbstractMarker2 marker,
            boolean visible) {
        this.changed = changed;
        this.kind = kind;
        this.resultsUi = true;
        this.onAction = onAction;
        this.route = route;
        this.marker = marker;
        this.visible = visible;
        this.state = null;
        this.model = null;
        this.isRouteMode = false;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (resultsUi) {
            SearchResultsUi.showResultsPanel(visible, route, onAction, marker, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            SearchSheetKt.SearchResultsPanel(state, model, isRouteMode, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
