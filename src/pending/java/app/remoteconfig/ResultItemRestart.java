package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belrarix.search.VMSearchData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of SearchResultsUi.showResultItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ResultItemRestart implements Function2 {
    public final VMSearchData data;
    public final int index;
    public final Action2 onAction;
    public final AbstractMarker2 marker;
    public final int changedFlags;

    public ResultItemRestart(VMSearchData data, int index, Action2 onAction, AbstractMarker2 marker, int changedFlags) {
        this.data = data;
        this.index = index;
        this.onAction = onAction;
        this.marker = marker;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchResultsUi.showResultItem(data, index, onAction, marker, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
