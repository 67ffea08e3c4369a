package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PagerComponents.pageIndicator,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class IndicatorBlock implements Function2 {
    public final int totalPages;
    public final int currentPage;
    public final Modifier modifier;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public IndicatorBlock(int totalPages, int currentPage, Modifier modifier, String contentDescription, int changed, int defaults) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PagerComponents.pageIndicator(totalPages, currentPage, modifier, contentDescription, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
