/*
 * Captures the autocomplete state, view model and the region and suggestion lists when the panel
 * is built, and on each invocation passes them unchanged to SearchSheetPartsKt.ResultsPanel. The
 * animation scope and the incoming changed bits are not read, and the call always passes 0 as its
 * changed flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (SearchSheetKt.SearchResultsPanel's AnimatedVisibility; R8 lost the
 * lambda): the panel's content, drawn by SearchSheetPartsKt.ResultsPanel.
 */
public final class ResultsPanelContent implements Function3 {
    public final boolean isRouteMode;
    public final AutocompleteUiState state;
    public final VMAutocompleteViewModel model;
    public final List availableRegions;
    public final List searchSuggestions;

    public ResultsPanelContent(boolean isRouteMode, AutocompleteUiState state, VMAutocompleteViewModel model,
            List availableRegions, List searchSuggestions) {
        this.isRouteMode = isRouteMode;
        this.state = state;
        this.model = model;
        this.availableRegions = availableRegions;
        this.searchSuggestions = searchSuggestions;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Passing 0 as the changed flags marks no argument as known to be unchanged, so the
        // composable compares its arguments itself.
        SearchSheetPartsKt.ResultsPanel(state, model, availableRegions, searchSuggestions, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
