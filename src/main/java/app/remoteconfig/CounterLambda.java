package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt.CounterLabel,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class CounterLambda implements Function2 {
    public final float size;
    public final int count;
    public final int changed;
    public final Modifier modifier;

    public CounterLambda(float size, int count, int changed, Modifier modifier) {
        this.size = size;
        this.count = count;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.CounterLabel(size, count, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
