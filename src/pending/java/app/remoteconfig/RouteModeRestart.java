/*
 * Replays one SearchSheetKt.RouteModeContent call: the constructor stores the six arguments and
 * the changed mask, and each invoke calls RouteModeContent again with exactly those values and the
 * composer it is given. The second invoke argument is never read, because the stored mask is used
 * instead.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.RouteModeContent, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class RouteModeRestart implements Function2 {
    public final SearchSheetPage page;
    public final MainMapCommonUiState mapUiState;
    public final SearchSuggestionLoader searchSuggestionLoader;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onEvent;
    /**
     * Changed-flag mask captured from the original call. It is never modified here; only the copy
     * passed at each replay gets bit 0 added.
     */
    public final int changed;

    public RouteModeRestart(SearchSheetPage page, MainMapCommonUiState mapUiState, SearchSuggestionLoader searchSuggestionLoader, Function0 onDismiss, Function1 onItemClick, Function1 onEvent, int changed) {
        this.page = page;
        this.mapUiState = mapUiState;
        this.searchSuggestionLoader = searchSuggestionLoader;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the mask sets the force bit, so the replayed body runs instead of
        // skipping. A stored mask of 0 reaches updateChangedFlags as 1, and the adjusted result is
        // what RouteModeContent receives.
        SearchSheetKt.RouteModeContent(page, mapUiState, searchSuggestionLoader, onDismiss, onItemClick, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
