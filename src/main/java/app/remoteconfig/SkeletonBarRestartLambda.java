package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.SkeletonBar,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class SkeletonBarRestartLambda implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final float height;
    public final int changed;
    public final int defaults;

    public SkeletonBarRestartLambda(float width, Modifier modifier, float height, int changed, int defaults, int kind5) {
        this.width = width;
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables.SkeletonBar(width, modifier, height, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
