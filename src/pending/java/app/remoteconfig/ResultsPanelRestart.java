package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambda of
 * SearchResultsUi.showResultsPanel, which recomposes it with the arguments of the last call (the
 * changed bits forced). The kind argument (0 after the early return for an empty list, 1 after the
 * full panel) is R8's index of the merged lambda and is not read.
 */
public final class ResultsPanelRestart implements Function2 {
    public final int changedFlags;
    public final Action2 onAction;
    public final TransitRoute route;
    public final AbstractMarker2 marker;
    public final boolean visible;

    public ResultsPanelRestart(int changedFlags, int kind, Action2 onAction, TransitRoute route, AbstractMarker2 marker,
            boolean visible) {
        this.changedFlags = changedFlags;
        this.onAction = onAction;
        this.route = route;
        this.marker = marker;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchResultsUi.showResultsPanel(visible, route, onAction, marker, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
