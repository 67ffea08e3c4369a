package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambda of
 * SearchResultsUi.showFilterChips, which recomposes it with the arguments of the last call (the
 * changed bits forced, the defaults as given). The kind argument (0 after the early return, 1
 * after the full row) is R8's index of the merged lambda and is not read.
 */
public final class FilterChipsRestart implements Function2 {
    public final List results;
    public final SortOrder sortOrder;
    public final DistanceFilter distanceFilter;
    public final Function2 onChange;
    public final Modifier modifier;
    public final boolean compact;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterChipsRestart(List results, SortOrder sortOrder, DistanceFilter distanceFilter, Function2 onChange,
            Modifier modifier, boolean compact, int changedFlags, int defaultFlags, int kind) {
        this.results = results;
        this.sortOrder = sortOrder;
        this.distanceFilter = distanceFilter;
        this.onChange = onChange;
        this.modifier = modifier;
        this.compact = compact;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchResultsUi.showFilterChips(results, sortOrder, distanceFilter, onChange, modifier, compact,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
