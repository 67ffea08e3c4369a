package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.ComingSoonTab,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class TextRestartLambda implements Function2 {
    public final String tabTitle;
    public final Modifier modifier;
    public final int changed;

    public TextRestartLambda(String tabTitle, Modifier modifier, int changed, int kind3) {
        this.tabTitle = tabTitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables.ComingSoonTab(tabTitle, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
