package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.AutocompleteScreen, which recomposes it with the arguments of the last call (the changed bits
 * forced, the defaults bits as given).
 */
public final class AutocompleteScreenRestart implements Function2 {
    public final MainMapCommonUiState mapUiState;
    public final SearchSuggestionLoader searchSuggestionLoader;
    public final kotlinx.coroutines.flow.Flow searchUiState;
    public final Function1 onEvent;
    public final vms.remoteconfig.PanelState configHost;
    public final int changed;
    public final int defaults;

    public AutocompleteScreenRestart(MainMapCommonUiState mapUiState, SearchSuggestionLoader searchSuggestionLoader, kotlinx.coroutines.flow.Flow searchUiState, Function1 onEvent, vms.remoteconfig.PanelState configHost, int changed, int defaults) {
        this.mapUiState = mapUiState;
        this.searchSuggestionLoader = searchSuggestionLoader;
        this.searchUiState = searchUiState;
        this.onEvent = onEvent;
        this.configHost = configHost;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchSheetKt.AutocompleteScreen(mapUiState, searchSuggestionLoader, searchUiState, onEvent, configHost, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
