package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.SkeletonList,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class SetterLambda implements Function2 {
    public final int changed;

    public SetterLambda(int changed, int kind1) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables.SkeletonList((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
