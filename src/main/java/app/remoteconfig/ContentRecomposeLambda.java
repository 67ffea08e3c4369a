package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of ProfileScreens.ScreenBackground,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class ContentRecomposeLambda implements Function2 {
    public final Function0 action4;
    public final int i;

    public ContentRecomposeLambda(Function0 action4, int i, int kind2) {
        this.action4 = action4;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreens.ScreenBackground(action4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
