/*
 * Reruns SearchSheetKt.SearchSheet when Compose restarts its scope, using the arguments of the
 * last call. The constructor stores each argument, and invoke passes them back in the same order
 * with the composer the runtime supplies. The second argument of invoke is not read.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.SearchSheet, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class SearchSheetRestart implements Function2 {
    public final VMAutocompleteViewModel model;
    public final MainMapCommonUiState mapUiState;
    public final SearchSheetPage page;
    public final boolean requestFocus;
    public final Function0 onClose;
    public final Function0 onBack;
    public final Function1 onResult;
    public final Function2 onResultAction;
    public final Function0 onStartEvent;
    public final Function0 onEndEvent;
    public final boolean isSearchMode;
    public final String searchText;
    public final Function1 onSearchTextChange;
    public final Modifier modifier;
    public final Function2 header;
    /**
     * The changed bitmask SearchSheet was last called with; invoke sets its lowest bit before
     * reusing it.
     */
    public final int changed;

    /**
     * The parameters follow SearchSheet's own order, and invoke relies on that order. Swapping two
     * lambdas of the same function type would still compile but wire the wrong callbacks.
     */
    public SearchSheetRestart(VMAutocompleteViewModel model, MainMapCommonUiState mapUiState, SearchSheetPage page, boolean requestFocus, Function0 onClose, Function0 onBack, Function1 onResult, Function2 onResultAction, Function0 onStartEvent, Function0 onEndEvent, boolean isSearchMode, String searchText, Function1 onSearchTextChange, Modifier modifier, Function2 header, int changed) {
        this.model = model;
        this.mapUiState = mapUiState;
        this.page = page;
        this.requestFocus = requestFocus;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onResult = onResult;
        this.onResultAction = onResultAction;
        this.onStartEvent = onStartEvent;
        this.onEndEvent = onEndEvent;
        this.isSearchMode = isSearchMode;
        this.searchText = searchText;
        this.onSearchTextChange = onSearchTextChange;
        this.modifier = modifier;
        this.header = header;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is ORed in before updateChangedFlags, so a stored mask of 6 is passed as
        // 7.
        SearchSheetKt.SearchSheet(model, mapUiState, page, requestFocus, onClose, onBack, onResult, onResultAction, onStartEvent, onEndEvent, isSearchMode, searchText, onSearchTextChange, modifier, header, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
