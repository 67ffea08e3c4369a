package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit; SearchResultsUi names it SearchStateAction,
 * which is another class): the restart lambda of SearchResultsUi.showNoFiltersMessage, which
 * recomposes it with the arguments of the last call (the changed bits forced).
 */
public final class NoFiltersMessageRestart implements Function2 {
    public final Function0 onSearchSettings;
    public final Modifier modifier;
    public final int changed;

    public NoFiltersMessageRestart(Function0 onSearchSettings, Modifier modifier, int changed) {
        this.onSearchSettings = onSearchSettings;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SearchResultsUi.showNoFiltersMessage(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer,
                this.onSearchSettings, this.modifier);
        return Unit.INSTANCE;
    }
}
