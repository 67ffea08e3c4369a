package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of SearchResultsUi.showSearchSection,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class SearchSectionRestart implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Action2 onBack;
    public final SearchScreenState route;
    public final AbstractMarker2 loading;
    public final boolean showAction;

    public SearchSectionRestart(int changedFlags, int defaultFlags, Action2 onBack, SearchScreenState route, AbstractMarker2 loading, boolean showAction) {
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.onBack = onBack;
        this.route = route;
        this.loading = loading;
        this.showAction = showAction;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchResultsUi.showSearchSection(route, onBack, showAction, loading, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
