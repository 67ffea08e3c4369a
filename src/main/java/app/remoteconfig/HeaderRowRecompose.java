package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.HeaderRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class HeaderRowRecompose implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String actionLabel;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public HeaderRowRecompose(String title, Modifier modifier, String actionLabel, Function0 onAction, int changed, int defaults, int kind6) {
        this.title = title;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.HeaderRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, title, actionLabel, (Composer) composer, onAction, modifier);
        return Unit.INSTANCE;
    }
}
